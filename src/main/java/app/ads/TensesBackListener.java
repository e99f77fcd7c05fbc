/*
 * Back button handler for the tenses detail screen: a click goes through the activity's
 * OnBackPressedDispatcher, so callbacks run as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.TensesActivityDetail;

public final class TensesBackListener
  implements View.OnClickListener
{
  public final TensesActivityDetail activity;

  public TensesBackListener(TensesActivityDetail paramTensesActivityDetail)
  {
    this.activity = paramTensesActivityDetail;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
