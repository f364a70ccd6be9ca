/*
 * Casts the two invoke arguments to SaverScope and LineBreak, then passes them to
 * Savers_androidKt.g and returns its result; an argument of another type throws ClassCastException
 * at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.LineBreak;

import kotlin.jvm.functions.Function2;

public final class b2_2 implements Function2 {
    public b2_2() {}

    public b2_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Savers_androidKt.g((SaverScope) obj, (LineBreak) obj2);
    }
}
