/*
 * Casts the two invoke arguments to SaverScope and LineHeightStyle.Alignment, then passes them to
 * SaversKt.O and returns its result; an argument of another type throws ClassCastException at the
 * cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.LineHeightStyle;

import kotlin.jvm.functions.Function2;

public final class h1_2 implements Function2 {
    public h1_2() {}

    public h1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.O((SaverScope) obj, (LineHeightStyle.Alignment) obj2);
    }
}
