/*
 * Casts the invoke arguments to SaverScope and List, hands them to SaversKt.g0 and returns its
 * result; a mismatched argument type throws ClassCastException.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class b0 implements Function2 {
    public b0() {}

    public b0(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.g0((SaverScope) obj, (List) obj2);
    }
}
