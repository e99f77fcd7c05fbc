/*
 * Back button handler for the conversation detail screen: a click goes through the activity's
 * OnBackPressedDispatcher, so registered callbacks run as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.PercakapanActivityDetail;

public final class PercakapanBackListener
  implements View.OnClickListener
{
  public final PercakapanActivityDetail activity;

  public PercakapanBackListener(PercakapanActivityDetail paramPercakapanActivityDetail)
  {
    this.activity = paramPercakapanActivityDetail;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
