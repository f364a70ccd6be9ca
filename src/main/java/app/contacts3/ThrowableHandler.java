/*
 * Kotlin function object that casts its argument to Throwable and returns
 * HcpProfileViewModel.handleThrowable's result for it, keeping no state between calls.
 */
package app.contacts3;

import kotlin.jvm.functions.Function1;

public final class ThrowableHandler implements Function1 {
    public ThrowableHandler() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return HcpProfileViewModel.handleThrowable((Throwable) obj);
    }

    public ThrowableHandler(int i) {
    }
}
