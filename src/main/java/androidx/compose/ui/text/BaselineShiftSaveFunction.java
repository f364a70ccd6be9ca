/*
 * Wraps SaversKt.Z as a Kotlin Function2 whose arguments arrive untyped and are cast to SaverScope
 * and BaselineShift.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.BaselineShift;

import kotlin.jvm.functions.Function2;

public final class BaselineShiftSaveFunction implements Function2 {
    public BaselineShiftSaveFunction() {}

    public BaselineShiftSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // Non-null arguments of any other type throw ClassCastException here, before SaversKt.Z
        // runs.
        return SaversKt.Z((SaverScope) scope, (BaselineShift) value);
    }
}
