/*
 * Casts the two invoke arguments to SaverScope and Hyphens, then passes them to SaversKt.c and
 * returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.Hyphens;

import kotlin.jvm.functions.Function2;

public final class l0_2 implements Function2 {
    public l0_2() {}

    public l0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.c((SaverScope) obj, (Hyphens) obj2);
    }
}
