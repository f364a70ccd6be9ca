/*
 * Passes the single invoke argument untouched to SaversKt.i0 and returns whatever that call
 * yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class f1_2 implements Function1 {
    public f1_2() {}

    public f1_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.i0(obj);
    }
}
