/*
 * Casts the invoke arguments to SaverScope and TextUnit, hands them to SaversKt.N and returns its
 * result; a mismatched argument type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.unit.TextUnit;

import kotlin.jvm.functions.Function2;

public final class s0_2 implements Function2 {
    public s0_2() {}

    public s0_2(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.N((SaverScope) obj, (TextUnit) obj2);
    }
}
