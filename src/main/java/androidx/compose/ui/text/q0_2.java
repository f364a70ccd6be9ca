/*
 * Casts the two invoke arguments to SaverScope and FontSynthesis, then passes them to SaversKt.i
 * and returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.font.FontSynthesis;

import kotlin.jvm.functions.Function2;

public final class q0_2 implements Function2 {
    public q0_2() {}

    public q0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.i((SaverScope) obj, (FontSynthesis) obj2);
    }
}
