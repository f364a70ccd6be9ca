/*
 * Casts the two invoke arguments to SaverScope and LocaleList, then passes them to SaversKt.M and
 * returns its result; an argument of another type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.intl.LocaleList;

import kotlin.jvm.functions.Function2;

public final class a1_2 implements Function2 {
    public a1_2() {}

    public a1_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.M((SaverScope) obj, (LocaleList) obj2);
    }
}
