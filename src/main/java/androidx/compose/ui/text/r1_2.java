/*
 * Casts the invoke arguments to SaverScope and UrlAnnotation, hands them to SaversKt.H and returns
 * its result; a mismatched argument type throws ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class r1_2 implements Function2 {
    public r1_2() {}

    public r1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.H((SaverScope) obj, (UrlAnnotation) obj2);
    }
}
