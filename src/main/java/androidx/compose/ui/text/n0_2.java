/*
 * Passes the single invoke argument untouched to SaversKt.f0 and returns whatever that call
 * yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class n0_2 implements Function1 {
    public n0_2() {}

    public n0_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.f0(obj);
    }
}
