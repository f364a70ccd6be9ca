/*
 * Forwards each invoke argument unchanged to SaversKt.c0 and returns that call's result, acting as
 * a Function1.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class a0 implements Function1 {
    public a0() {}

    public a0(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.c0(obj);
    }
}
