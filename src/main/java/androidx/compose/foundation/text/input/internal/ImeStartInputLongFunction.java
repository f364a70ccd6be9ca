/*
 * Casts the frame value to Long and forwards it to the startInput onFrame callback, so that
 * callback can be passed as a Kotlin Function1.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

public final class ImeStartInputLongFunction implements Function1 {
    public ImeStartInputLongFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AndroidLegacyPlatformTextInputServiceAdapter$startInput$2$1$1.onFrame((Long) obj);
    }

    public ImeStartInputLongFunction(int i) {
    }
}
