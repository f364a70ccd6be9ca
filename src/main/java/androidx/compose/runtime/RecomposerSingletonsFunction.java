/*
 * Casts its arguments to Composer and Integer and passes them to the recomposer's composable
 * singleton, exposing it through the Kotlin Function2 interface.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class RecomposerSingletonsFunction implements Function2 {
    public RecomposerSingletonsFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$RecomposerKt.recomposerSingleton((Composer) obj, (Integer) obj2);
    }

    public RecomposerSingletonsFunction(int i) {
    }
}
