/*
 * Exposes VectorConvertersKt.c as a Kotlin Function1. invoke casts its argument to Size, so any
 * other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.geometry.Size;

import kotlin.jvm.functions.Function1;

public final class SizeToVectorConverter implements Function1 {
    public SizeToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.c((Size) obj);
    }

    public SizeToVectorConverter(int i) {
    }
}
