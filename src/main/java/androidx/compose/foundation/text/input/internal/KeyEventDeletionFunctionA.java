/*
 * Turns TextFieldKeyEventHandler.deleteBackward into a Function1 over a
 * SelectionMovementDeletionContext, so backward deletion can be handed around as a value and its
 * result is returned unchanged.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

import kotlin.jvm.functions.Function1;

public final class KeyEventDeletionFunctionA implements Function1 {
    public KeyEventDeletionFunctionA() {
    }

    @Override
    public final Object invoke(Object obj) {
        return TextFieldKeyEventHandler.deleteBackward((SelectionMovementDeletionContext) obj);
    }

    public KeyEventDeletionFunctionA(int i) {
    }
}
