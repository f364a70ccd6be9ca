/*
 * One-argument function that casts its input to String and returns
 * SignupScreenSingletons.onPasswordEntered for it. The int constructor ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class HelperIStringInvoker implements Function1 {
    public HelperIStringInvoker() {
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        return SignupScreenSingletons.onPasswordEntered(p0);
    }

    public HelperIStringInvoker(int i) {
    }
}
