/*
 * Handles a pick from the chapter list: shows the chosen title on the button and as the screen
 * title, empties the vocabulary list, reattaches the adapter, then loads that chapter.
 */
package app.ads;

import android.content.DialogInterface;
import android.widget.TextView;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;
import melvinor.com.belajarbahasainggris.R;

public final class HafalanFirstOptionListener
  implements DialogInterface.OnClickListener
{
  public final HafalanActivityDetail activity;

  public HafalanFirstOptionListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    HafalanActivityDetail localActivity = this.activity;
    ((TextView) localActivity.findViewById(R.id.txt_btn_hafalan)).setText(localActivity.chapterTitles[paramInt]);
    localActivity.setTitle(localActivity.chapterTitles[paramInt]);
    // Clearing before loading keeps rows of the previous chapter from staying in the list.
    localActivity.vocabItems.clear();
    localActivity.getListView().setAdapter(localActivity.getVocabAdapter());
    // Chapter numbers are 1-based: index 0 loads "1", index 2 loads "3".
    localActivity.loadVocabulary(String.valueOf(paramInt + 1));
  }
}
