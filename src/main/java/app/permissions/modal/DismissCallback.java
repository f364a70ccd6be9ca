/*
 * Dismisses the NotificationPermissionsModal captured at construction and then returns Unit, so
 * the modal can be closed from a no-argument callback.
 */
package app.permissions.modal;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissCallback implements Function0 {
    public final NotificationPermissionsModal fragment;

    public DismissCallback(NotificationPermissionsModal fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        NotificationPermissionsModal fragment = this.fragment;
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
