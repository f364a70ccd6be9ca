/*
 * Casts the two invoke arguments to SaverScope and TextDirection, then passes them to SaversKt.h0
 * and returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextDirection;

import kotlin.jvm.functions.Function2;

public final class i0_2 implements Function2 {
    public i0_2() {}

    public i0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.h0((SaverScope) obj, (TextDirection) obj2);
    }
}
