/*
 * Back button handler for the memorisation detail screen: a click goes through the activity's
 * OnBackPressedDispatcher, so registered callbacks run as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.HafalanActivityDetail;

public final class HafalanBackListener
  implements View.OnClickListener
{
  public final HafalanActivityDetail activity;

  public HafalanBackListener(HafalanActivityDetail paramHafalanActivityDetail)
  {
    this.activity = paramHafalanActivityDetail;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
