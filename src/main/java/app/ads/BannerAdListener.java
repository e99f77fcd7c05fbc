/*
 * Logs a banner AdView's load failures with their error message under the IKLAN tag, and makes
 * that AdView visible once an ad has loaded.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public final class BannerAdListener extends AdListener {
    public final AdView adView;

    public BannerAdListener(AdView view) {
        super();
        adView =view;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        String message = "EROR: " + error.getMessage();
        Log.d("IKLAN", message);
    }

    @Override
    public void onAdLoaded() {
        Log.d("IKLAN", "SHOW");
        // Failure does not hide the view, so it keeps whatever visibility it already had.
        adView.setVisibility(View.VISIBLE);
    }
}
