/*
 * Makes a view act as a back button for ToeflStructList: enabled back callbacks run first, and
 * without one the activity's default back behaviour applies.
 */
package app.ads;

import android.view.View;

import androidx.activity.ComponentActivity;

import melvinor.com.belajarbahasainggris.ToeflStructList;

// Forwards the click to the activity's back-press dispatcher
public final class ToeflStructClickListener implements  View.OnClickListener {
    public final ToeflStructList owner;

    public ToeflStructClickListener(ToeflStructList owner) {
        this.owner =owner;
    }

    @Override public final void onClick(View view) {

        // The upcast only reaches the ComponentActivity dispatcher method.
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }

}
