/*
 * Passes the single invoke argument untouched to SaversKt.L and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class f0_2 implements Function1 {
    public f0_2() {}

    public f0_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.L(obj);
    }
}
