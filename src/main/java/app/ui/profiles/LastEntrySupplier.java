/*
 * Zero-argument Kotlin function that, on every call, returns ProfileComposableSingletons.lastEntry
 * as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class LastEntrySupplier implements Function0<Object> {
    public LastEntrySupplier() {
    }

    @Override
    public final Object invoke() {
        Object lastEntry = ProfileComposableSingletons.lastEntry();
        return lastEntry;
    }

    public LastEntrySupplier(int i) {
    }
}
