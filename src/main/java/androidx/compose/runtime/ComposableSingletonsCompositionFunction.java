/*
 * Casts its arguments to Composer and Integer and passes them to the first composable singleton of
 * ComposableSingletons$CompositionKt, exposing it as a two-argument Kotlin function.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class ComposableSingletonsCompositionFunction implements Function2 {
    public ComposableSingletonsCompositionFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CompositionKt.firstSingleton((Composer) obj, (Integer) obj2);
    }

    public ComposableSingletonsCompositionFunction(int i) {
    }
}
