/*
 * Opens the conversation detail screen for a tapped list row, passing that row's id as "ID" and
 * its title as "Judul". The tap position indexes menuItems directly, so that list must stay in the
 * same order as the rows shown.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.PercakapanActivityDetail;
import melvinor.com.belajarbahasainggris.PercakapanListActivity;

public final class PercakapanItemListener
  implements AdapterView.OnItemClickListener
{
  public final PercakapanListActivity activity;

  public PercakapanItemListener(PercakapanListActivity paramPercakapanListActivity)
  {
    this.activity = paramPercakapanListActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    PercakapanListActivity localActivity = this.activity;
    Intent localIntent = new Intent(localActivity, PercakapanActivityDetail.class);
    String localIds = localActivity.menuItems.get(paramInt).getId();
    localIntent.putExtra("ID", localIds);
    localIntent.putExtra("Judul", localActivity.menuItems.get(paramInt).getTitle());
    localActivity.startActivity(localIntent);
  }
}
