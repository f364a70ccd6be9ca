/*
 * Kotlin one-argument callback that always sends the stored navigator to the home screen and then
 * returns Unit. The value it receives has no effect on what happens.
 */
package app.meetings.injection;

import app.navigation.ActivityNavigator2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Boolean navigation callback.
 */
public final class BooleanNavigationCallback implements Function1 {
    public final ActivityNavigator2 navigationActions;

    public BooleanNavigationCallback(ActivityNavigator2 navigationActions) {

        this.navigationActions = navigationActions;
    }

    @Override
    public Object invoke(Object success) {
        this.navigationActions.launchHome();
        return Unit.INSTANCE;
    }
}
