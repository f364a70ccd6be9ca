/*
 * Forwards each invoke argument unchanged to Savers_androidKt.a and returns that call's result,
 * acting as a Function1.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class e2_2 implements Function1 {
    public e2_2() {}

    public e2_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return Savers_androidKt.a(obj);
    }
}
