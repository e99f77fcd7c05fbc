/*
 * Listens to the fallback banner that AdManager loads when the native ad fails. It logs failures
 * under #ADMOB and, once the banner loads, hides the layout it was given, which is the offline
 * layout.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class NativeBannerAdListener extends AdListener {
    public final LinearLayout bannerLayout;

    public NativeBannerAdListener(LinearLayout layout) {
        super();
        bannerLayout =layout;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String message = "ADMOB BANNER " + adError.getMessage();
        Log.d("#ADMOB", message);
    }

    @Override
    public void onAdLoaded() {
        Log.d("#ADMOB", "ADMOB BANNER LOADED");
        // GONE rather than INVISIBLE, so the hidden layout stops taking up space.
        bannerLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAdOpened() {
    }


    @Override
    public void onAdClicked() {
    }
}
