/*
 * Adapts ViewInfoUtil_androidKt.b to Function1 by casting the single argument to ViewInfo and
 * returning the callee's result.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function1;

public final class ViewInfoUnaryAdapterA implements Function1 {
    public ViewInfoUnaryAdapterA() {
    }

    public ViewInfoUnaryAdapterA(int i) {
    }

    @Override
    public final Object invoke(Object info) {
        return ViewInfoUtil_androidKt.b((ViewInfo) info);
    }
}
