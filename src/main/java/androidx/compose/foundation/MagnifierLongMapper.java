/*
 * Exposes MagnifierNode$onAttach$1.a as a Kotlin Function1. invoke casts its argument to Long, so
 * any other type throws ClassCastException. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import kotlin.jvm.functions.Function1;

public final class MagnifierLongMapper implements Function1 {
    public MagnifierLongMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return MagnifierNode$onAttach$1.a((Long) obj);
    }

    public MagnifierLongMapper(int i) {
    }
}
