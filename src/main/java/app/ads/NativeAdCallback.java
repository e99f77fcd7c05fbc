/*
 * Receives the native ad from AdManager's AdLoader, stores it in the manager's nativeAd field and
 * makes the native ad frame visible.
 */
package app.ads;

import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final AdManager adManager;
    public final FrameLayout adFrame;

    public NativeAdCallback(AdManager manager, FrameLayout frame) {
        adManager =manager;
        adFrame =frame;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // Replaces any native ad reference the manager held before.
        adManager.nativeAd = nativeAd;
        adFrame.setVisibility(View.VISIBLE);
    }
}
