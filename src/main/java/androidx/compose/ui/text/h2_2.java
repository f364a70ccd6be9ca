/*
 * Takes no arguments and returns whatever SpanStyleKt.a produces on each invoke, acting as a
 * Function0.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function0;

public final class h2_2 implements Function0 {
    public h2_2() {}

    public h2_2(int i) {}

    @Override
    public final Object invoke() {
        return SpanStyleKt.a();
    }
}
