/*
 * Dialog button handler for the main screen that, whichever button is pressed, goes through the
 * activity's OnBackPressedDispatcher as if back had been pressed.
 */
package app.ads;

import android.content.DialogInterface;

import melvinor.com.belajarbahasainggris.MainActivity;

public final class MainBackListener
  implements DialogInterface.OnClickListener
{
  public final MainActivity activity;

  public MainBackListener(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    this.activity.getOnBackPressedDispatcher().onBackPressed();
  }
}
