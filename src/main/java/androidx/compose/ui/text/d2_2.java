/*
 * Casts the two invoke arguments to SaverScope and TextMotion, then passes them to
 * Savers_androidKt.e and returns its result; an argument of another type throws ClassCastException
 * at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextMotion;

import kotlin.jvm.functions.Function2;

public final class d2_2 implements Function2 {
    public d2_2() {}

    public d2_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.e((SaverScope) obj, (TextMotion) obj2);
    }
}
