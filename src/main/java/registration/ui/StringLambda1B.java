/*
 * Kotlin Function1 that casts its argument to String and returns the result of
 * SignupScreenSingletons.onIdentifierChanged.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class StringLambda1B implements Function1 {
    public StringLambda1B() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SignupScreenSingletons.onIdentifierChanged((String) p0);
    }

    public StringLambda1B(int i) {
    }
}
