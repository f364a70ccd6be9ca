/*
 * Dialog button listener that cancels the dialog it is attached to, whichever button index is
 * reported. On Android, cancel also notifies any registered cancel listener.
 */
package app.meetings.injection;

import android.content.DialogInterface;

/**
 * Dialog cancel action listener.
 */
public final class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener() {}

    public DialogCancelListener(int ignored) {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
