/*
 * Passes the single invoke argument untouched to SaversKt.b0 and returns whatever that call
 * yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class k0_2 implements Function1 {
    public k0_2() {}

    public k0_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.b0(obj);
    }
}
