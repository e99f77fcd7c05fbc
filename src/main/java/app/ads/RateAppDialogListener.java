/*
 * Dialog button handler that sends the user to the running app's own store listing, built from its
 * package name. Afterwards it records through the owning RateDialog that the prompt was answered.
 */
package app.ads;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

// Opens this app's store page, falling back to the web store
public final class RateAppDialogListener implements  DialogInterface.OnClickListener {

    public final RateDialog owner;

    public RateAppDialogListener(RateDialog owner) {
        this.owner =owner;
    }

    @Override public final void onClick(DialogInterface dialog, int which) {

        String packageName = this.owner.activity.getPackageName();
        try {
            this.owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // Runs only when no installed app handles the market scheme.
            this.owner.activity.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
        Log.d("Review", packageName);
        // Written after either intent starts; RateNoListener saves this same 1, while
        // RateLaterListener saves 0.
        this.owner.saveReviewStatus(1);
    }


}
