/*
 * Back button handler for the conversation list screen: a click goes through the activity's
 * OnBackPressedDispatcher, so registered callbacks run as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.PercakapanListActivity;

public final class PercakapanListBackListener
  implements View.OnClickListener
{
  public final PercakapanListActivity activity;

  public PercakapanListBackListener(PercakapanListActivity paramPercakapanListActivity)
  {
    this.activity = paramPercakapanListActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
