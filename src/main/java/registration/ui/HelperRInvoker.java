/*
 * No-argument function that returns SignupScreenSingletons.onRequestCode. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperRInvoker implements Function0 {
    public HelperRInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onRequestCode();
    }

    public HelperRInvoker(int i) {
    }
}
