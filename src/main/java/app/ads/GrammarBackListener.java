/*
 * Back button handler for the grammar detail screen: a click goes through the activity's
 * OnBackPressedDispatcher, so registered back callbacks run just as for system back.
 */
package app.ads;

import android.view.View;

import melvinor.com.belajarbahasainggris.GrammarActivityDetail;

public final class GrammarBackListener
  implements View.OnClickListener
{
  public final GrammarActivityDetail activity;

  public GrammarBackListener(GrammarActivityDetail paramGrammarActivityDetail)
  {
    this.activity = paramGrammarActivityDetail;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
