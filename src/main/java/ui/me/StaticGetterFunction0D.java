/*
 * A Function0 that returns the result of RowRefs.createEndRef on each invoke. The int constructor
 * ignores its argument.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class StaticGetterFunction0D implements Function0<Object> {
    public StaticGetterFunction0D() {
    }

    @Override
    public final Object invoke() {
        return RowRefs.createEndRef();
    }

    public StaticGetterFunction0D(int i) {
    }
}
