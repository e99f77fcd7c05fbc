/*
 * Listens to the medium-rectangle box that AdManager.loadBannerAd creates. It logs failures under
 * the #ADMOB tag and makes the box's frame visible once an ad arrives; close, open and click
 * events are ignored.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BoxAdListener extends AdListener {
    public final FrameLayout frameLayout;

    public BoxAdListener(FrameLayout layout) {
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
        // Only a successful load reveals the frame; after a failure it keeps the visibility set by
        // the layout.
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClicked() {
    }
}
