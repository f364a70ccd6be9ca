/*
 * View click listener that dismisses the AlertDialog passed to its constructor on every click,
 * ignoring which view was clicked; a null dialog makes onClick throw NullPointerException.
 */
package app.ui.profiles;

import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final androidx.appcompat.app.AlertDialog dlg;
    
    public DismissDialogClickListener(androidx.appcompat.app.AlertDialog dlg) {
        super();
        this.dlg = dlg;
    }
    
    @Override()
    public final void onClick(android.view.View v) {
        dlg.dismiss();
    }
}
