/*
 * Kotlin no-argument callback that calls showToast on the NotificationsFragment it holds and
 * returns Unit, so that call can be handed around as a () -> Unit value.
 */
package app.notifications.ui;

import com.velmeria.myveeva.shared.ui.notifications.NotificationsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NotificationsUnitAction implements Function0 {
    public final NotificationsFragment fragment;

    public NotificationsUnitAction(NotificationsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.showToast();
        return Unit.INSTANCE;
    }
}
