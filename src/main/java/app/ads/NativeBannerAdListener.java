package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Listener for the fallback banner that replaces a failed native ad.
 */
public final class NativeBannerAdListener extends d.b.b.b.a.c_2 {
    public final LinearLayout bannerLayout;

    public NativeBannerAdListener(LinearLayout layout) {
        super();
        bannerLayout =layout;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(d.b.b.b.a.j adError) {
        String message = "ADMOB BANNER " + adError.b;
        Log.d("#ADMOB", message);
    }

    @Override
    public void f() {
        Log.d("#ADMOB", "ADMOB BANNER LOADED");
        // Hides the offline placeholder once the banner has loaded, so the two are not shown
        // together.
        bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void g() {
    }


    @Override
    public void onAdClicked() {
    }
}
