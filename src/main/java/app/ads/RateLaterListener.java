package app.ads;

import android.content.DialogInterface;

/**
 * Handles the "Nanti" (later) button of the rate dialog, so the prompt is offered again later.
 */
public final class RateLaterListener implements  DialogInterface.OnClickListener {
    public final RateDialog owner;

    public RateLaterListener(RateDialog owner) {
        this.owner =owner;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {

        // The status is saved as 0 before the dialog is cancelled.
        this.owner.saveReviewStatus(0);
        // The main-menu test expects "rev" to read 0 after this button, while the other two
        // buttons leave 1.
        dialog.cancel();
    }


}
