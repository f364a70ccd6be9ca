/*
 * Casts the two invoke arguments to SaverScope and TextAlign, then passes them to SaversKt.C and
 * returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextAlign;

import kotlin.jvm.functions.Function2;

public final class g0_2 implements Function2 {
    public g0_2() {}

    public g0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.C((SaverScope) obj, (TextAlign) obj2);
    }
}
