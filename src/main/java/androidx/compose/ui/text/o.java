/*
 * Passes the single invoke argument untouched to SaversKt.k and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class o implements Function1 {
    public o() {}

    public o(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.k(obj);
    }
}
