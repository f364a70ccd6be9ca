/*
 * Passes the single invoke argument untouched to SaversKt.S and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class t0_2 implements Function1 {
    public t0_2() {}

    public t0_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.S(obj);
    }
}
