/*
 * Exposes VectorConvertersKt.k as a Kotlin Function1. invoke casts its argument to IntOffset, so
 * any other type throws ClassCastException, and returns that call's result unchanged. The int
 * constructor ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

public final class IntOffsetToVectorConverter implements Function1 {
    public IntOffsetToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.k((IntOffset) obj);
    }

    public IntOffsetToVectorConverter(int i) {
    }
}
