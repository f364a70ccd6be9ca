/*
 * Kotlin no-argument function that calls LocalSavedStateRegistryOwnerKt.a() on every invocation
 * and returns its result, with no caching and no stored state.
 */
package app.savedstate;

import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import kotlin.jvm.functions.Function0;

public final class SavedStateOwnerProvider implements Function0 {
    public SavedStateOwnerProvider() {}

    @Override
    public final Object invoke() {
        return LocalSavedStateRegistryOwnerKt.a();
    }

    public SavedStateOwnerProvider(int i) {}
}
