/*
 * Casts its arguments to Composer and Integer and passes them to the second composable singleton
 * of ComposableSingletons$CompositionKt, exposing it as a Function2.
 */
package androidx.compose.runtime;

import kotlin.jvm.functions.Function2;

public final class CompositionSingletonsFunction implements Function2 {
    public CompositionSingletonsFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ComposableSingletons$CompositionKt.secondSingleton((Composer) obj, (Integer) obj2);
    }

    public CompositionSingletonsFunction(int i) {
    }
}
