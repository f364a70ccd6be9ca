/*
 * Casts the two invoke arguments to SaverScope and FontStyle, then passes them to SaversKt.m and
 * returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.font.FontStyle;

import kotlin.jvm.functions.Function2;

public final class o0_2 implements Function2 {
    public o0_2() {}

    public o0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.m((SaverScope) obj, (FontStyle) obj2);
    }
}
