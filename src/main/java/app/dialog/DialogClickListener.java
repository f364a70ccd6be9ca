/*
 * Routes dialog clicks to a_2.g, passing along the clicked dialog and the which value that Android
 * supplies for the pressed button or item.
 */
package app.dialog;

import android.content.DialogInterface;

import us.zoom.zmeetingmsg.a_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {}

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        a_2.g(dialog, which);
    }

    public DialogClickListener(int i) {}
}
