/*
 * Wraps SaversKt.q as a Function1, forwarding the one argument without a cast and returning its
 * result.
 */
package androidx.compose.ui.text;

import kotlin.jvm.functions.Function1;

public final class SaversRestoreFunctionQ implements Function1 {
    public SaversRestoreFunctionQ() {}

    public SaversRestoreFunctionQ(int i) {}

    @Override
    public final Object invoke(Object value) {
        return SaversKt.q(value);
    }
}
