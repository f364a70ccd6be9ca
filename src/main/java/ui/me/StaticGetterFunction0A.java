/*
 * A Function0 that returns the result of RowRefs.createStartRef on each invoke. The int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0A implements Function0<Object> {
    public StaticGetterFunction0A() {
    }

    @Override
    public final Object invoke() {
        return RowRefs.createStartRef();
    }

    public StaticGetterFunction0A(int i) {
    }
}
