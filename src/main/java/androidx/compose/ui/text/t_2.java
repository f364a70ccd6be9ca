/*
 * Passes the single invoke argument untouched to SaversKt.j0 and returns whatever that call
 * yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class t_2 implements Function1 {
    public t_2() {}

    public t_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.j0(obj);
    }
}
