/*
 * A Function0 that returns the result of RowRefs.createBottomRef on each invoke. The int
 * constructor ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0E implements Function0<Object> {
    public StaticGetterFunction0E() {
    }

    @Override
    public final Object invoke() {
        return RowRefs.createBottomRef();
    }

    public StaticGetterFunction0E(int i) {
    }
}
