/*
 * Adapts MeTabOptionsSingletons.previewOptionSelected to Function2 by casting the first argument
 * to Composer and the second to Integer. The int constructor ignores its value.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableFunction2B implements Function2<Object, Object, Object> {
    public ComposableFunction2B() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return MeTabOptionsSingletons.previewOptionSelected((Composer) p1, (Integer) p2);
    }

    public ComposableFunction2B(int i) {
    }
}
