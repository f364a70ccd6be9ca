/*
 * Dialog click listener that passes the dialog and the clicked index unchanged to
 * PhotoSourceDialogFragment.onSourceSelected, keeping no state between clicks.
 */
package app.ui.profiles;

import android.content.DialogInterface;

public final class DialogClickDelegate implements DialogInterface.OnClickListener {
    public DialogClickDelegate() {
    }
    
    @Override()
    public final void onClick(android.content.DialogInterface dialog, int which) {
        PhotoSourceDialogFragment.onSourceSelected(dialog, which);
    }

    public DialogClickDelegate(int i) {
    }
}
