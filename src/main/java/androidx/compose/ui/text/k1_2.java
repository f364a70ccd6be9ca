/*
 * Passes the single invoke argument untouched to SaversKt.P and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class k1_2 implements Function1 {
    public k1_2() {}

    public k1_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.P(obj);
    }
}
