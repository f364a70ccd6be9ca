/*
 * Casts the two invoke arguments to SaverScope and TextDecoration, then passes them to SaversKt.p
 * and returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function2;

public final class p implements Function2 {
    public p() {}

    public p(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.p((SaverScope) obj, (TextDecoration) obj2);
    }
}
