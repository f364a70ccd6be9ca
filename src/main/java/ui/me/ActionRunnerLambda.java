/*
 * Binds a Function1 to one EmailNotificationMode. Invoking this no-argument function passes that
 * mode to the action, drops the action's result and returns Unit.INSTANCE.
 */
package ui.me;

import app.profile.NotificationSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunnerLambda implements Function0 {
    public final Function1 action;
    public final NotificationSettingsViewModel.EmailNotificationMode mode;

    public ActionRunnerLambda(Function1 function1, NotificationSettingsViewModel.EmailNotificationMode emailNotificationMode) {
        this.action = function1;
        this.mode = emailNotificationMode;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(this.mode);
        return Unit.INSTANCE;
    }
}
