package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Listener for the box banner created by loadBannerAd.
 */
public final class BoxAdListener extends d.b.b.b.a.c_2 {
    public final FrameLayout frameLayout;

    public BoxAdListener(FrameLayout layout) {
        super();
        frameLayout =layout;
    }

    @Override
    public void b() {
    }

    @Override
    public void c(d.b.b.b.a.j adError) {
        String message = "ADMOB KOTAK " + adError.b;
        Log.d("#ADMOB", message);
    }

    @Override
    public void f() {
        Log.d("#ADMOB", "ADMOB KOTAK LOADED");
        // The frame becomes visible only after a successful load; failures only log.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void g() {
    }

    @Override
    public void onAdClicked() {
    }
}
