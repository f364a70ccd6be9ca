/*
 * Function0 adapter returning the result of ProfileComposableSingletons.onProfileAction16; the int
 * constructor ignores its argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class NoArgCallLambdaOne implements Function0 {
    public NoArgCallLambdaOne() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction16();
    }

    public NoArgCallLambdaOne(int i) {
    }
}
