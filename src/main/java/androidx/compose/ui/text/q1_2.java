/*
 * Casts the invoke arguments to SaverScope and ParagraphStyle, hands them to SaversKt.e0 and
 * returns its result; a mismatched argument type throws ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class q1_2 implements Function2 {
    public q1_2() {}

    public q1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.e0((SaverScope) obj, (ParagraphStyle) obj2);
    }
}
