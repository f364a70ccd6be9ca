/*
 * Casts the invoke arguments to SaverScope and VerbatimTtsAnnotation, hands them to SaversKt.r and
 * returns its result; mismatched types throw ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class o1_2 implements Function2 {
    public o1_2() {}

    public o1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.r((SaverScope) obj, (VerbatimTtsAnnotation) obj2);
    }
}
