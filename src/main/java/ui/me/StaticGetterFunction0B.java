/*
 * A Function0 that returns the result of MeTabOptionsSingletons.noOpLowerY on each invoke. The int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0B implements Function0<Object> {
    public StaticGetterFunction0B() {
    }

    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.noOpLowerY();
    }

    public StaticGetterFunction0B(int i) {
    }
}
