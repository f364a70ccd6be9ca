/*
 * No-argument function that returns SignupScreenSingletons.onLoginClicked. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperBInvoker implements Function0 {
    public HelperBInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onLoginClicked();
    }

    public HelperBInvoker(int i) {
    }
}
