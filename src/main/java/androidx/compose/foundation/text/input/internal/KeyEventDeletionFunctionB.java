/*
 * Turns TextFieldKeyEventHandler.deleteForward into a Function1 over a
 * SelectionMovementDeletionContext, so forward deletion can be handed around as a value and its
 * result is returned unchanged.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.input.internal.selection.SelectionMovementDeletionContext;

import kotlin.jvm.functions.Function1;

public final class KeyEventDeletionFunctionB implements Function1 {
    public KeyEventDeletionFunctionB() {
    }

    @Override
    public final Object invoke(Object obj) {
        return TextFieldKeyEventHandler.deleteForward((SelectionMovementDeletionContext) obj);
    }

    public KeyEventDeletionFunctionB(int i) {
    }
}
