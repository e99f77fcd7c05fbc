/*
 * Shared handler that cancels its dialog whichever button index was pressed.
 */
package app.ads;

import android.content.DialogInterface;

public final class CancelDialogListener
  implements DialogInterface.OnClickListener
{
  public static final CancelDialogListener instance = new CancelDialogListener();
  
  @Override
  public final void onClick(DialogInterface paramDialogInterface, int paramInt)
  {
    paramDialogInterface.cancel();
  }
}
