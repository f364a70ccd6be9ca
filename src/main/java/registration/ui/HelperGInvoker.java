/*
 * No-argument function that returns SignupScreenSingletons.onBackClicked. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperGInvoker implements Function0 {
    public HelperGInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onBackClicked();
    }

    public HelperGInvoker(int i) {
    }
}
