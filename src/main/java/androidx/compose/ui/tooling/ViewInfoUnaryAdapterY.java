/*
 * Turns ViewInfoUtil_androidKt.c into a Function1 that casts its argument to ViewInfo and returns
 * the callee's result.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function1;

public final class ViewInfoUnaryAdapterY implements Function1 {
    public ViewInfoUnaryAdapterY() {
    }

    public ViewInfoUnaryAdapterY(int i) {
    }

    @Override
    public final Object invoke(Object info) {
        return ViewInfoUtil_androidKt.c((ViewInfo) info);
    }
}
