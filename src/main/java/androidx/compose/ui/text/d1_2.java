/*
 * Passes the single invoke argument untouched to SaversKt.f and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class d1_2 implements Function1 {
    public d1_2() {}

    public d1_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.f(obj);
    }
}
