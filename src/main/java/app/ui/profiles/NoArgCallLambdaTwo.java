/*
 * Function0 adapter returning the result of ProfileComposableSingletons.onProfileAction64; the int
 * constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class NoArgCallLambdaTwo implements Function0 {
    public NoArgCallLambdaTwo() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction64();
    }

    public NoArgCallLambdaTwo(int i) {
    }
}
