/*
 * Passes the single invoke argument untouched to SaversKt.G and returns whatever that call yields.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    public q() {}

    public q(int i) {}

    @Override
    public final Object invoke(Object obj) {
        return SaversKt.G(obj);
    }
}
