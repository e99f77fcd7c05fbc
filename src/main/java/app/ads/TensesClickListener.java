/*
 * Makes a view act as a back button for ActivityTenses: enabled back callbacks run first, and
 * without one the activity's default back behaviour applies.
 */
package app.ads;

import android.view.View;

import androidx.activity.ComponentActivity;

import melvinor.com.belajarbahasainggris.ActivityTenses;

// Forwards the click to the activity's back-press dispatcher
public final class TensesClickListener implements  View.OnClickListener {
    public final ActivityTenses owner;

    public TensesClickListener(ActivityTenses owner) {
        this.owner =owner;
    }

    @Override public final void onClick(View view) {

        // The upcast only reaches the ComponentActivity dispatcher method.
        ComponentActivity activity = this.owner;
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
