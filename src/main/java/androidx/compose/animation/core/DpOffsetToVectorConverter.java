/*
 * Exposes VectorConvertersKt.g as a Kotlin Function1. invoke casts its argument to DpOffset, so
 * any other type throws ClassCastException, and returns that call's result unchanged. The int
 * constructor ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.unit.DpOffset;

import kotlin.jvm.functions.Function1;

public final class DpOffsetToVectorConverter implements Function1 {
    public DpOffsetToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.g((DpOffset) obj);
    }

    public DpOffsetToVectorConverter(int i) {
    }
}
