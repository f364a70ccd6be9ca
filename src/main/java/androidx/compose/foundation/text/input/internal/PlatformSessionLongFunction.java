/*
 * Casts the frame value to Long and passes it to the onFrame callback of
 * platformSpecificTextInputSession, presenting that callback as a Kotlin Function1.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function1;

public final class PlatformSessionLongFunction implements Function1 {
    public PlatformSessionLongFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AndroidTextInputSession_androidKt$platformSpecificTextInputSession$3$2$1.onFrame((Long) obj);
    }

    public PlatformSessionLongFunction(int i) {
    }
}
