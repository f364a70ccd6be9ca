/*
 * Adapts a Kotlin no-argument function to a dialog dismiss listener: each dismissal invokes the
 * stored function once, and its return value is discarded.
 */
package app.ui;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DismissCallback implements DialogInterface.OnDismissListener {
    public final Function0 onDismissAction;

    public DismissCallback(Function0 function0) {
        this.onDismissAction = function0;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        this.onDismissAction.invoke();
    }
}
