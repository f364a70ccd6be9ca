/*
 * No-argument function that returns SignupScreenSingletons.onSignupClicked. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperBxInvoker implements Function0 {
    public HelperBxInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onSignupClicked();
    }

    public HelperBxInvoker(int i) {
    }
}
