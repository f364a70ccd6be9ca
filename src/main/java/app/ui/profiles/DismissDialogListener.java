/*
 * Dialog click listener that dismisses whichever dialog reports the click and ignores the index,
 * so one instance can serve any dialog.
 */
package app.ui.profiles;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener() {
    }
    
    @Override()
    public final void onClick(android.content.DialogInterface d, int which) {
        d.dismiss();
    }

    public DismissDialogListener(int i) {
    }
}
