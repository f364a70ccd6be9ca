/*
 * A Function0 that returns the result of RowRefs.createCenterRef on each invoke. The int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0C implements Function0<Object> {
    public StaticGetterFunction0C() {
    }

    @Override
    public final Object invoke() {
        return RowRefs.createCenterRef();
    }

    public StaticGetterFunction0C(int i) {
    }
}
