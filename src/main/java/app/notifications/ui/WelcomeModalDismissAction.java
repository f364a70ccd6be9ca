/*
 * Kotlin no-argument callback that dismisses the WelcomeModal it holds and returns Unit, so it can
 * be passed where a () -> Unit is expected.
 */
package app.notifications.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WelcomeModalDismissAction implements Function0 {
    public final WelcomeModal dialog;

    public WelcomeModalDismissAction(WelcomeModal dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
