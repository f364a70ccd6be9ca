/*
 * Casts the two invoke arguments to SaverScope and TextMotion.Linearity, then passes them to
 * Savers_androidKt.c and returns its result; an argument of another type throws ClassCastException
 * at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.jvm.functions.Function2;

public final class f2_2 implements Function2 {
    public f2_2() {}

    public f2_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.c((SaverScope) obj, (TextMotion.Linearity) obj2);
    }
}
