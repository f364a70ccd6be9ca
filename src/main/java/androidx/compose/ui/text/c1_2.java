/*
 * Casts the two invoke arguments to SaverScope and Locale, then passes them to SaversKt.a0 and
 * returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.intl.Locale;

import kotlin.jvm.functions.Function2;

public final class c1_2 implements Function2 {
    public c1_2() {}

    public c1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.a0((SaverScope) obj, (Locale) obj2);
    }
}
