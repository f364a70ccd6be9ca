/*
 * Zero-argument Kotlin function that, on every call, returns
 * ProfileComposableSingletons.entryCount as it is, with no caching or conversion.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class EntryCountSupplier implements Function0<Object> {
    public EntryCountSupplier() {
    }

    @Override
    public final Object invoke() {
        Object entryCount = ProfileComposableSingletons.entryCount();
        return entryCount;
    }

    public EntryCountSupplier(int i) {
    }
}
