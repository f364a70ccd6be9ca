/*
 * Exposes VectorConvertersKt.l as a Kotlin Function1. invoke casts its argument to Integer, so any
 * other type throws ClassCastException, and returns that result. The int constructor ignores its
 * value.
 */
package androidx.compose.animation.core;

import kotlin.jvm.functions.Function1;

public final class IntegerToVectorConverter implements Function1 {
    public IntegerToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.l((Integer) obj);
    }

    public IntegerToVectorConverter(int i) {
    }
}
