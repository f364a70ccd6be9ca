/*
 * Forwards an Android dialog button click to CommReactionHandler.onDialogClick, passing the dialog
 * and the pressed button index unchanged.
 */
package us.zoom.zmsg.message.handler.impl.opt;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
	public DialogClickListener() {}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		CommReactionHandler.onDialogClick(dialog, which);
	}

	public DialogClickListener(int ignored) {}
}
