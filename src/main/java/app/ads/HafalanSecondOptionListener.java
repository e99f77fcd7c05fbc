/*
 * Handles a pick from the unit list like the chapter picker does, but fills the list through
 * loadPhrases with a topic number offset from the pick index.
 */
package app.ads;

import android.content.DialogInterface;
import android.widget.TextView;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;
import melvinor.com.belajarbahasainggris.R;

public final class HafalanSecondOptionListener
  implements DialogInterface.OnClickListener
{
  public final HafalanActivityDetail activity;

  public HafalanSecondOptionListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    HafalanActivityDetail localActivity = this.activity;
    ((TextView) localActivity.findViewById(R.id.txt_btn_hafalan)).setText(localActivity.unitTitles[paramInt]);
    localActivity.setTitle(localActivity.unitTitles[paramInt]);
    // Clearing first drops the previous unit's rows before the new ones load; for example index 2
    // loads topic "9".
    localActivity.vocabItems.clear();
    localActivity.getListView().setAdapter(localActivity.getVocabAdapter());
    // Topics of this list are numbered from 7 on
    localActivity.loadPhrases(String.valueOf(paramInt + 7));
  }
}
