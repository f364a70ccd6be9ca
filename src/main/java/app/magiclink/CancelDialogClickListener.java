/*
 * Android dialog listener that cancels whichever dialog sent the click, whichever button was
 * pressed.
 */
package app.magiclink;

import android.content.DialogInterface;

public final class CancelDialogClickListener implements DialogInterface.OnClickListener {
    public CancelDialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    public CancelDialogClickListener(int i) {}
}
