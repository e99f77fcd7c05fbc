/*
 * Builds and shows the rate-and-review prompt and stores the user's review answer. Each of its
 * three buttons gets a listener that holds this RateDialog. saveReviewStatus writes the "rev"
 * value that MainMenuListener reads, and any nonzero value there stops the prompt from being
 * offered again.
 */
package app.ads;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import melvinor.com.belajarbahasainggris.R;

public final class RateDialog
{
  public final Activity activity;

  public RateDialog(Activity paramActivity)
  {
    this.activity = paramActivity;
  }

  public final void saveReviewStatus(int paramInt)
  {
    SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(this.activity).edit();
    localEditor.putInt("rev", paramInt);
    // apply writes in the background, unlike the commit used for the click counter.
    localEditor.apply();
  }

  public final void showRateDialog()
  {
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(this.activity);
    LayoutInflater localLayoutInflater = this.activity.getLayoutInflater();
    localBuilder.setView(localLayoutInflater.inflate(R.layout.alert_costom, null));
    localBuilder.setTitle("Rate & Review");
    localBuilder.setMessage(R.string.rate_msg);
    // Not cancelable, so back and outside taps leave it open; only one of the three buttons closes
    // it.
    localBuilder.setCancelable(false);
    localBuilder.setPositiveButton(this.activity.getString(R.string.Ya), new RateAppDialogListener(this));
    localBuilder.setNegativeButton(R.string.no, new RateNoListener(this));
    localBuilder.setNeutralButton(R.string.Nanti, new RateLaterListener(this));
    AlertDialog localAlertDialog = localBuilder.create();
    localAlertDialog.show();
  }
}
