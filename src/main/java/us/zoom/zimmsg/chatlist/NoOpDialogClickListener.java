/*
 * Provides a dialog click listener whose onClick does nothing, for dialog buttons that need no
 * extra effect.
 */
package us.zoom.zimmsg.chatlist;

import android.content.DialogInterface;

public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
    public NoOpDialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
    }

    public NoOpDialogClickListener(int i) {
    }
}
