/*
 * Wraps ViewInfoUtil_androidKt.e as a Function1, casting its argument to ViewInfo and returning
 * the result unchanged.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function1;

public final class ViewInfoUnaryAdapterB implements Function1 {
    public ViewInfoUnaryAdapterB() {
    }

    public ViewInfoUnaryAdapterB(int i) {
    }

    @Override
    public final Object invoke(Object info) {
        return ViewInfoUtil_androidKt.e((ViewInfo) info);
    }
}
