/*
 * No-argument function that returns SignupScreenSingletons.onAcceptClicked. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperIInvoker implements Function0 {
    public HelperIInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onAcceptClicked();
    }

    public HelperIInvoker(int i) {
    }
}
