/*
 * Dialog button listener whose click does nothing; it holds no state, so one instance is created
 * eagerly and reused.
 */
package app.ads;

import android.content.DialogInterface;

public final class NoOpDialogListener implements  DialogInterface.OnClickListener {
    public static final NoOpDialogListener INSTANCE;

    public final void onClick(DialogInterface dialog, int which) {
    }

    static {
        NoOpDialogListener instance = new NoOpDialogListener();
        INSTANCE = instance;
    }
}
