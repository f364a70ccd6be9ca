/*
 * No-argument function that returns SignupScreenSingletons.onSendLink. The int constructor ignores
 * its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class HelperTInvoker implements Function0 {
    public HelperTInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupScreenSingletons.onSendLink();
    }

    public HelperTInvoker(int i) {
    }
}
