/*
 * Logs load failures and reveals the given frame when an ad loads, with the same behaviour and log
 * text as BoxAdListener; close, open and click events do nothing.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class FrameAdListener extends AdListener {
    public final FrameLayout frameLayout;

    public FrameAdListener(FrameLayout layout) {
        super();
        frameLayout =layout;
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        String message = "ADMOB KOTAK " + adError.getMessage();
        Log.d("#ADMOB", message);
    }

    @Override
    public void onAdLoaded() {
        Log.d("#ADMOB", "ADMOB KOTAK LOADED");
        // Visibility changes only here, so a frame that starts hidden stays hidden until an ad
        // loads.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
