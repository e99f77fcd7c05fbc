package app.ads;

import android.content.DialogInterface;

/**
 * Handles the "no" button of the rate dialog, so the prompt is not offered again.
 */
public final class RateNoListener implements  DialogInterface.OnClickListener {
    public final RateDialog owner;

    public RateNoListener(RateDialog owner) {
        this.owner =owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {

        // After this, tapping menu rows no longer opens the rate dialog, as the tenth-tap test
        // checks.
        dialog.cancel();
        // The status is saved as 1, the same value the rate-app button stores.
        this.owner.saveReviewStatus(1);
    }


}
