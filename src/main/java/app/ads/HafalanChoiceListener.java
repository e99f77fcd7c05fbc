/*
 * Opens a topic picker when the topic button on the memorisation screen is tapped. The list
 * offered and the listener that handles a pick both depend on getPos.
 */
package app.ads;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;

public final class HafalanChoiceListener
  implements View.OnClickListener
{
  public final HafalanActivityDetail activity;

  public HafalanChoiceListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    HafalanActivityDetail localActivity = this.activity;
    AlertDialog.Builder localBuilder = new AlertDialog.Builder(localActivity);
    // The topic list offered depends on which section opened this screen
    if ("0".equals(localActivity.getPos()))
    {
      localBuilder.setTitle("");
      // Chapter picks go to HafalanFirstOptionListener, which loads vocabulary by chapter number.
      localBuilder.setItems(localActivity.chapterTitles, new HafalanFirstOptionListener(localActivity));
    }
    else
    {
      // Any position other than "0" or "1" returns without showing a dialog.
      if (!"1".equals(localActivity.getPos())) {
        return;
      }
      localBuilder.setTitle("");
      localBuilder.setItems(localActivity.unitTitles, new HafalanSecondOptionListener(localActivity));
    }
    localBuilder.create();
    localBuilder.show();
  }
}
