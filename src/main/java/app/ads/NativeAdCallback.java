package app.ads;

import android.widget.FrameLayout;

/**
 * Holds the manager and frame that the loaded native ad is placed in.
 */
public final class NativeAdCallback implements d.b.b.b.a.z.c_2.c_3 {
    public final AdManager adManager;
    public final FrameLayout adFrame;

    public NativeAdCallback(AdManager manager, FrameLayout frame) {
        adManager =manager;
        adFrame =frame;
    }


}
