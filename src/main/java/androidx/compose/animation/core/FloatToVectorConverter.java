/*
 * Exposes VectorConvertersKt.e as a Kotlin Function1. invoke casts its argument to Float, so any
 * other type throws ClassCastException, and returns that result. The int constructor ignores its
 * value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class FloatToVectorConverter implements Function1 {
    public FloatToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.e((Float) obj);
    }

    public FloatToVectorConverter(int i) {
    }
}
