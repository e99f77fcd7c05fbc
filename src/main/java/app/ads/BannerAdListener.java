package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdView;

/**
 * Shows the given view once its ad loads; failures are only logged.
 */
public final class BannerAdListener extends d.b.b.b.a.c_2 {
    public final AdView adView;

    public BannerAdListener(AdView view) {
        super();
        adView =view;
    }

    @Override
    public void c(d.b.b.b.a.j error) {
        String message = "EROR: " + error.b;
        Log.d("IKLAN", message);
    }

    @Override
    public void f() {
        Log.d("IKLAN", "SHOW");
        adView.setVisibility(View.VISIBLE);
    }
}
