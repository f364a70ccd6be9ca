/*
 * Exposes OverscrollKt.a as a Kotlin Function1 taking a CompositionLocalAccessorScope. invoke
 * casts its argument to that type, so any other type throws ClassCastException, and returns that
 * call's result. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.CompositionLocalAccessorScope;

import kotlin.jvm.functions.Function1;

public final class OverscrollCompositionLocalMapper implements Function1 {
    public OverscrollCompositionLocalMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return OverscrollKt.a((CompositionLocalAccessorScope) obj);
    }

    public OverscrollCompositionLocalMapper(int i) {
    }
}
