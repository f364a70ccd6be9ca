/*
 * Callback that casts its argument to EmailNotificationMode and passes it to
 * ManageNotificationsKt.onEmailModeSelected, returning that result.
 */
package ui.me;

import app.profile.NotificationSettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class ModelMapperN implements Function1 {
    @Override
    public final Object invoke(Object value) {
        return ManageNotificationsKt.onEmailModeSelected((NotificationSettingsViewModel.EmailNotificationMode) value);
    }
}
