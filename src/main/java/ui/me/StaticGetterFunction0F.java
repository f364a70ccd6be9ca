/*
 * A Function0 that returns the result of MeTabOptionsSingletons.noOpLowerW on each invoke. The int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0F implements Function0<Object> {
    public StaticGetterFunction0F() {
    }

    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.noOpLowerW();
    }

    public StaticGetterFunction0F(int i) {
    }
}
