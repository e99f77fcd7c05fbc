package app.ads;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shows a frame only after its ad loads, and logs failures with the box tag.
 */
public final class FrameAdListener extends d.b.b.b.a.c_2 {
    public final FrameLayout frameLayout;

    public FrameAdListener(FrameLayout layout) {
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
        frameLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void g() {
    }

    @Override
    public void onAdClicked() {
    }
}
