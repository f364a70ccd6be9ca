/*
 * Kotlin Function1 that casts its argument to String and returns the result of
 * SignupScreenSingletons.onMiddleNameChanged.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringLambda1C implements Function1 {
    public StringLambda1C() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SignupScreenSingletons.onMiddleNameChanged((String) p0);
    }

    public StringLambda1C(int i) {
    }
}
