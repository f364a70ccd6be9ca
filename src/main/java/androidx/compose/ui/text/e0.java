/*
 * Casts the invoke arguments to SaverScope and Shadow, hands them to SaversKt.v and returns its
 * result; a mismatched argument type throws ClassCastException at the cast.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.graphics.Shadow;

import kotlin.jvm.functions.Function2;

public final class e0 implements Function2 {
    public e0() {}

    public e0(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return SaversKt.v((SaverScope) obj, (Shadow) obj2);
    }
}
