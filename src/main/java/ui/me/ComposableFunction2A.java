/*
 * Adapts MeTabOptionsSingletons.previewThreeOptions to Function2 by casting the first argument to
 * Composer and the second to Integer. The int constructor ignores its value.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableFunction2A implements Function2<Object, Object, Object> {
    public ComposableFunction2A() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return MeTabOptionsSingletons.previewThreeOptions((Composer) p1, (Integer) p2);
    }

    public ComposableFunction2A(int i) {
    }
}
