/*
 * Kotlin Function1 that casts its argument to String and returns the result of
 * SignupScreenSingletons.onEmailChanged.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringLambda1 implements Function1 {
    public StringLambda1() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SignupScreenSingletons.onEmailChanged((String) p0);
    }

    public StringLambda1(int i) {
    }
}
