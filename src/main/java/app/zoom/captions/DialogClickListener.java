/*
 * Dialog click listener that passes the dialog and the clicked button index straight to b.c and
 * does nothing else.
 */
package app.zoom.captions;

import android.content.DialogInterface;

import us.zoom.captions.domain.b;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        b.c(dialog, which);
    }

    public DialogClickListener(int i) {
    }
}
