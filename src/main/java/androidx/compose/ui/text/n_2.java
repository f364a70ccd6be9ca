/*
 * Passes the single invoke argument untouched to SaversKt.x and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class n_2 implements Function1 {
    public n_2() {}

    public n_2(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.x(obj);
    }
}
