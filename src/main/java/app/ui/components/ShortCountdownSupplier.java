/*
 * Kotlin Function0 whose invoke returns AutoDismissCountdownSingletons.onShortCountdownComplete's
 * result, letting that static method serve as a callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class ShortCountdownSupplier implements Function0 {
    public ShortCountdownSupplier() {
    }

    @Override
    public final Object invoke() {
        return AutoDismissCountdownSingletons.onShortCountdownComplete();
    }

    public ShortCountdownSupplier(int i) {
    }
}
