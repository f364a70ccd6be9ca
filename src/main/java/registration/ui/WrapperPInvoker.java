/*
 * Function that casts its argument to String and returns SignupComposables.ignoreLinkBridge2 for
 * it. The int constructor ignores its argument.
 */
package registration.ui;

import kotlin.jvm.functions.Function1;

public final class WrapperPInvoker implements Function1 {
    public WrapperPInvoker() {
    }

    @Override
    public final Object invoke(Object obj) {
        String p0 = (String) obj;
        return SignupComposables.ignoreLinkBridge2(p0);
    }

    public WrapperPInvoker(int i) {
    }
}
