/*
 * Click listener for the retry dialog's cancel button; it forwards to
 * CommRetryForErrorHandler.onDialogClick, which does nothing.
 */
package us.zoom.zmsg.message.handler.impl.base;

import android.content.DialogInterface;

public final class ErrorRetryClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CommRetryForErrorHandler.onDialogClick(dialog, which);
    }
}
