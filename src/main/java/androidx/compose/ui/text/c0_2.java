/*
 * Casts the invoke arguments to SaverScope and TextRange, hands them to SaversKt.X and returns its
 * result; a mismatched argument type throws ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class c0_2 implements Function2 {
    public c0_2() {}

    public c0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.X((SaverScope) obj, (TextRange) obj2);
    }
}
