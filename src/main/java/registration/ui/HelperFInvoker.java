/*
 * No-argument function that returns SignupScreenSingletons.onNextClicked. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperFInvoker implements Function0 {
    public HelperFInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onNextClicked();
    }

    public HelperFInvoker(int i) {
    }
}
