/*
 * Kotlin Function1 that casts its argument to String and returns whatever
 * SignupScreenSingletons.onEmailEntered returns for it.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class EnableQueryRequest implements Function1 {
    public EnableQueryRequest() {
    }

    @Override
    public final Object invoke(Object p0) {
        return SignupScreenSingletons.onEmailEntered((String) p0);
    }

    public EnableQueryRequest(int i) {
    }
}
