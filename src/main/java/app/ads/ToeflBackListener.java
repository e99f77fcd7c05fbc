/*
 * Back button handler for the TOEFL content screen: a click goes through the activity's
 * OnBackPressedDispatcher, so callbacks run as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.ToeflContentActivity;

public final class ToeflBackListener
  implements View.OnClickListener
{
  public final ToeflContentActivity activity;

  public ToeflBackListener(ToeflContentActivity paramToeflContentActivity)
  {
    this.activity = paramToeflContentActivity;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
