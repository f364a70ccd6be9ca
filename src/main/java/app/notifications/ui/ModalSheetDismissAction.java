/*
 * Kotlin no-argument callback that dismisses the NewConnectionModal it holds and returns Unit, so
 * it can be passed where a () -> Unit is expected.
 */
package app.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ModalSheetDismissAction implements Function0 {
    public final NewConnectionModal modal;

    public ModalSheetDismissAction(NewConnectionModal modal) {
        this.modal = modal;
    }

    @Override
    public final Object invoke() {
        this.modal.dismiss();
        return Unit.INSTANCE;
    }
}
