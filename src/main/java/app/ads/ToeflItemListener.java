/*
 * Opens the TOEFL material detail screen for a tapped row, handing over only the row's id field as
 * the "ID" extra. Unlike the conversation list, no title extra is passed, so the detail screen
 * gets nothing else from this tap.
 */
package app.ads;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import melvinor.com.belajarbahasainggris.ToeflContentActivity;
import melvinor.com.belajarbahasainggris.ToeflMateriDetail;

public final class ToeflItemListener
  implements AdapterView.OnItemClickListener
{
  public final ToeflContentActivity activity;

  public ToeflItemListener(ToeflContentActivity paramToeflContentActivity)
  {
    this.activity = paramToeflContentActivity;
  }
  
  @Override
  public final void onItemClick(AdapterView paramAdapterView, View paramView, int paramInt, long paramLong)
  {
    ToeflContentActivity localActivity = this.activity;
    Intent localIntent = new Intent(localActivity, ToeflMateriDetail.class);
    // The position indexes menuItems directly, so the list must match the order on screen.
    String localIds = localActivity.menuItems.get(paramInt).id;
    localIntent.putExtra("ID", localIds);
    localActivity.startActivity(localIntent);
  }
}
