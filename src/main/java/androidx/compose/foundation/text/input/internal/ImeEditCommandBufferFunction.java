/*
 * Wraps ImeEditCommand_androidKt.editBuffer as a Function1, so it can be passed where a function
 * over a TextFieldBuffer is expected; the argument must be a TextFieldBuffer.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.TextFieldBuffer;

import kotlin.jvm.functions.Function1;

public final class ImeEditCommandBufferFunction implements Function1 {
    public ImeEditCommandBufferFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return ImeEditCommand_androidKt.editBuffer((TextFieldBuffer) obj);
    }

    public ImeEditCommandBufferFunction(int i) {
    }
}
