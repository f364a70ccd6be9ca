/*
 * Exposes BorderKt.b as a Kotlin Function1. invoke casts its argument to ContentDrawScope, so any
 * other type throws ClassCastException, and returns that call's result unchanged. The int
 * constructor ignores its value.
 */
package androidx.compose.foundation;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

import kotlin.jvm.functions.Function1;

public final class ContentDrawScopeBorderMapper implements Function1 {
    public ContentDrawScopeBorderMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return BorderKt.b((ContentDrawScope) obj);
    }

    public ContentDrawScopeBorderMapper(int i) {
    }
}
