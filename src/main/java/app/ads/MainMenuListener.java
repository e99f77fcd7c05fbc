/*
 * Handles taps on the main menu list. Each tap first updates a click counter kept in the default
 * SharedPreferences, which may bring up the RateDialog, and only then opens the screen matching
 * the tapped position with its extras.
 */
package app.ads;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.ActivityReviewGrammar;
import melvinor.com.belajarbahasainggris.ActivityTenses;
import melvinor.com.belajarbahasainggris.HafalanActivityDetail;
import melvinor.com.belajarbahasainggris.MainActivity;
import melvinor.com.belajarbahasainggris.PercakapanListActivity;
import melvinor.com.belajarbahasainggris.ToeflStructList;

public final class MainMenuListener
  implements AdapterView.OnItemClickListener
{
  public final MainActivity activity;

  public MainMenuListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    MainActivity localActivity = this.activity;
    RateDialog localRateDialog = localActivity.getRateDialog();
    // Counts menu clicks: the rating dialog is offered on the tenth one unless already reviewed,
    // and the counter goes back to 0 once it reaches the "jum" limit
    SharedPreferences localPreferences = PreferenceManager.getDefaultSharedPreferences(localRateDialog.activity);
    // Starts at 0 so that reaching the "jum" limit stores a reset count.
    int clickCount = 0;
    int nextCount = localPreferences.getInt("Klik", 0) + 1;
    // Trace with jum at its default 11: stored 9 gives 10, which may show the dialog and stores
    // 10; stored 10 gives 11, not below 11, so 0 is stored and the cycle restarts. A jum of 9 or
    // less resets the count before it can reach 10, so the dialog never shows.
    if (nextCount == 10)
    {
      // "rev" is the value RateDialog.saveReviewStatus writes; any nonzero value keeps the dialog
      // from showing.
      if (PreferenceManager.getDefaultSharedPreferences(localRateDialog.activity).getInt("rev", 0) == 0) {
        localRateDialog.showRateDialog();
      }
      clickCount = nextCount;
    }
    else if (nextCount < PreferenceManager.getDefaultSharedPreferences(localRateDialog.activity).getInt("jum", 11))
    {
      clickCount = nextCount;
    }
    SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(localRateDialog.activity).edit();
    localEditor.putInt("Klik", clickCount);
    // commit writes synchronously, so the count is stored before the next screen starts.
    localEditor.commit();
    Log.d("R_CONFIG", clickCount + "--" + PreferenceManager.getDefaultSharedPreferences(localRateDialog.activity).getInt("jum", 11));
    // Position 3 opens ActivityTenses with no extras.
    if (paramInt == 3)
    {
      localActivity.startActivity(new Intent(localActivity, ActivityTenses.class));
    }
    else
    {
      Intent localIntent;
      // Positions 0 and 1 both open HafalanActivityDetail with only "POS" set, to "0" or "1".
      if (paramInt != 0 && paramInt != 1)
      {
        if (paramInt != 2)
        {
          if (paramInt == 4)
          {
            localIntent = new Intent(localActivity, ToeflStructList.class);
          }
          else
          {
            // A position outside 0 to 5 starts nothing, though the click count has already been
            // saved.
            if (paramInt != 5) {
              return;
            }
            localIntent = new Intent(localActivity, ActivityReviewGrammar.class);
          }
          localIntent.putExtra("POS", String.valueOf(paramInt));
          localIntent.putExtra("Judul", localActivity.menuItems.get(paramInt).getTitle());
        }
        else
        {
          localIntent = new Intent(localActivity, PercakapanListActivity.class);
          localIntent.putExtra("Judul", localActivity.menuItems.get(paramInt).getTitle());
          localIntent.putExtra("POS", String.valueOf(paramInt));
        }
      }
      else
      {
        localIntent = new Intent(localActivity, HafalanActivityDetail.class);
        localIntent.putExtra("POS", String.valueOf(paramInt));
      }
      localActivity.startActivity(localIntent);
    }
  }
}
