/*
 * Kotlin Function0 whose invoke returns AutoDismissCountdownSingletons.onLongCountdownComplete's
 * result, letting that static method serve as a callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class LongCountdownSupplier implements Function0 {
    public LongCountdownSupplier() {
    }

    @Override
    public final Object invoke() {
        return AutoDismissCountdownSingletons.onLongCountdownComplete();
    }

    public LongCountdownSupplier(int i) {
    }
}
