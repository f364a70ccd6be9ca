/*
 * Kotlin Function0 whose invoke returns the result of
 * AutoDismissCountdownSingletons.onDefaultCountdownComplete, letting that static method serve as a
 * callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class DefaultCountdownSupplier implements Function0 {
    public DefaultCountdownSupplier() {
    }

    @Override
    public final Object invoke() {
        return AutoDismissCountdownSingletons.onDefaultCountdownComplete();
    }

    public DefaultCountdownSupplier(int i) {
    }
}
