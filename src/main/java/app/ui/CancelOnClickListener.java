/*
 * Dialog button listener that cancels the dialog no matter which button was pressed; the button
 * argument is ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class CancelOnClickListener implements DialogInterface.OnClickListener {
    public CancelOnClickListener() {}

    @Override
    public final void onClick(DialogInterface p0, int p1) {
        p0.cancel();
    }

    public CancelOnClickListener(int i) {}
}
