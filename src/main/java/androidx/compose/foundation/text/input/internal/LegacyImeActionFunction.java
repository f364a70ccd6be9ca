/*
 * Forwards an ImeAction to LegacyTextInputMethodRequest.onImeAction and returns its result, so
 * that handler can be stored as a Kotlin Function1.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.input.ImeAction;

import kotlin.jvm.functions.Function1;

public final class LegacyImeActionFunction implements Function1 {
    public LegacyImeActionFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LegacyTextInputMethodRequest.onImeAction((ImeAction) obj);
    }

    public LegacyImeActionFunction(int i) {
    }
}
