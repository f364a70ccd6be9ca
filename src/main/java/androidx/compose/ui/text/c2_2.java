/*
 * Forwards each invoke argument unchanged to Savers_androidKt.j and returns that call's result,
 * acting as a Function1.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class c2_2 implements Function1 {
    public c2_2() {}

    public c2_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return Savers_androidKt.j(obj);
    }
}
