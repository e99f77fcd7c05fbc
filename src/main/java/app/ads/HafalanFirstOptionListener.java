package app.ads;

import android.content.DialogInterface;
import android.widget.TextView;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;
import melvinor.com.belajarbahasainggris.R;

/**
 * Applies a topic chosen from the first list: updates labels, empties the list, reloads the topic.
 */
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
    ((TextView) localActivity.findViewById(R.id.txt_btn_hafalan)).setText(localActivity.firstTopics[paramInt]);
    localActivity.setTitle(localActivity.firstTopics[paramInt]);
    localActivity.items.clear();
    localActivity.getListView().setAdapter(localActivity.getAdapter());
    // Topics here are numbered from 1, so index 0 loads topic "1".
    localActivity.loadFirstTopic(String.valueOf(paramInt + 1));
  }
}
