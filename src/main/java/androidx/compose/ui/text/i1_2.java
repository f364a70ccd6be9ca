/*
 * Passes the single invoke argument untouched to SaversKt.F and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class i1_2 implements Function1 {
    public i1_2() {}

    public i1_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.F(obj);
    }
}
