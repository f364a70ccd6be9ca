/*
 * Function0 adapter returning the result of ProfileComposableSingletons.onProfileAction78; the int
 * constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class NoArgCallLambdaThree implements Function0 {
    public NoArgCallLambdaThree() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction78();
    }

    public NoArgCallLambdaThree(int i) {
    }
}
