/*
 * Exposes VectorConvertersKt.a as a Kotlin Function1. invoke casts its argument to IntSize, so any
 * other type throws ClassCastException, and returns that call's result unchanged. The int
 * constructor ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

public final class IntSizeToVectorConverter implements Function1 {
    public IntSizeToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.a((IntSize) obj);
    }

    public IntSizeToVectorConverter(int i) {
    }
}
