/*
 * Android dialog click listener that forwards the dialog and the clicked button index unchanged to
 * e_2.b; the int constructor ignores its argument.
 */
package app.ui.dialog2;

import android.content.DialogInterface;

import com.belrozo.videobox.fragment.settings.menus.others.e_2;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public DialogClickListener() {}

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        e_2.b(dialog, which);
    }

    public DialogClickListener(int i) {}
}
