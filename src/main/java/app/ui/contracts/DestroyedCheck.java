/*
 * Kotlin one-argument function that casts its argument to LifecycleHost and returns
 * HomeActivity.isNavInterrupterDestroyed for it; any other argument type throws
 * ClassCastException.
 */
package app.ui.contracts;

import kotlin.jvm.functions.Function1;

public final class DestroyedCheck implements Function1 {
    public DestroyedCheck() {}

    @SuppressWarnings("unchecked") public final Object invoke(Object host) {
        return com.velmeria.myveeva.shared.HomeActivity.isNavInterrupterDestroyed((LifecycleHost) host);
    }

    public DestroyedCheck(int i) {}
}
