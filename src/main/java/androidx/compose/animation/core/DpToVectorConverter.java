/*
 * Exposes VectorConvertersKt.b as a Kotlin Function1. invoke casts its argument to Dp, so any
 * other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.unit.Dp;

import kotlin.jvm.functions.Function1;

public final class DpToVectorConverter implements Function1 {
    public DpToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.b((Dp) obj);
    }

    public DpToVectorConverter(int i) {
    }
}
