/*
 * Adapts ViewInfoUtil_androidKt.d to Function1, casting the single argument to ViewInfo and
 * passing back whatever it returns.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function1;

public final class ViewInfoUnaryAdapterZ implements Function1 {
    public ViewInfoUnaryAdapterZ() {
    }

    public ViewInfoUnaryAdapterZ(int i) {
    }

    @Override
    public final Object invoke(Object info) {
        return ViewInfoUtil_androidKt.d((ViewInfo) info);
    }
}
