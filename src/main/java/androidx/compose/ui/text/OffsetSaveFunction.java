/*
 * Adapts SaversKt.K to the Function2 interface, casting the arguments to SaverScope and the
 * geometry Offset type.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function2;

public final class OffsetSaveFunction implements Function2 {
    public OffsetSaveFunction() {}

    public OffsetSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // A value that is not an androidx.compose.ui.geometry.Offset fails this cast with
        // ClassCastException.
        return SaversKt.K((SaverScope) scope, (Offset) value);
    }
}
