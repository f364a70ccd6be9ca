/*
 * Exposes ViewInfoUtil_androidKt.a as a Function1 over ViewInfo, casting the untyped argument
 * before delegating.
 */
package androidx.compose.ui.tooling;

import kotlin.jvm.functions.Function1;

public final class ViewInfoUnaryAdapterC implements Function1 {
    public ViewInfoUnaryAdapterC() {
    }

    public ViewInfoUnaryAdapterC(int i) {
    }

    @Override
    public final Object invoke(Object info) {
        return ViewInfoUtil_androidKt.a((ViewInfo) info);
    }
}
