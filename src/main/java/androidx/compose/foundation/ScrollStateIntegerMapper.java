/*
 * Exposes ScrollState.d as a Kotlin Function1. invoke casts its argument to Integer, so any other
 * type throws ClassCastException, and returns that result. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function1;

public final class ScrollStateIntegerMapper implements Function1 {
    public ScrollStateIntegerMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ScrollState.d((Integer) obj);
    }

    public ScrollStateIntegerMapper(int i) {
    }
}
