/*
 * Exposes VectorConvertersKt.r as a Kotlin Function1. invoke casts its argument to Rect, so any
 * other type throws ClassCastException, and returns that call's result. The int constructor
 * ignores its value.
 */
package androidx.compose.animation.core;

import androidx.compose.ui.geometry.Rect;

import kotlin.jvm.functions.Function1;

public final class RectToVectorConverter implements Function1 {
    public RectToVectorConverter() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return VectorConvertersKt.r((Rect) obj);
    }

    public RectToVectorConverter(int i) {
    }
}
