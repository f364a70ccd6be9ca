/*
 * Exposes VectorConvertersKt.p as a Kotlin Function1. invoke casts its argument to Offset, so any
 * other type throws ClassCastException, and returns that call's result unchanged. The int
 * constructor ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function1;

public final class OffsetToVectorConverter implements Function1 {
    public OffsetToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.p((Offset) obj);
    }

    public OffsetToVectorConverter(int i) {
    }
}
