/*
 * Exposes ProgressSemanticsKt.b as a Kotlin Function1. invoke casts its argument to
 * SemanticsPropertyReceiver, so any other type throws ClassCastException, and returns that call's
 * result unchanged. The int constructor ignores its value.
 */
package androidx.compose.foundation;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class ProgressSemanticsMapper implements Function1 {
    public ProgressSemanticsMapper() {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return ProgressSemanticsKt.b((SemanticsPropertyReceiver) obj);
    }

    public ProgressSemanticsMapper(int i) {
    }
}
