/*
 * Exposes ImageKt$Image$1$1.a as a Kotlin Function1. invoke casts its argument to
 * Placeable.PlacementScope, so any other type throws ClassCastException, and returns that call's
 * result. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class PlacementScopeMapper implements Function1 {
    public PlacementScopeMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ImageKt$Image$1$1.a((Placeable.PlacementScope) obj);
    }

    public PlacementScopeMapper(int i) {
    }
}
