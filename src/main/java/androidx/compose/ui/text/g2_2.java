/*
 * Forwards each invoke argument unchanged to Savers_androidKt.h and returns that call's result,
 * acting as a Function1.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class g2_2 implements Function1 {
    public g2_2() {}

    public g2_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return Savers_androidKt.h(obj);
    }
}
