/*
 * No-argument function returning the result of SignupComposables.noopAction10. The int constructor
 * ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function0;

public final class WrapperAInvoker implements Function0 {
    public WrapperAInvoker() {
    }

    @Override
    public final Object invoke() {
        return SignupComposables.noopAction10();
    }

    public WrapperAInvoker(int i) {
    }
}
