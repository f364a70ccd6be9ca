/*
 * Adapts a two-argument function call to ModalContentComposables.renderAlternate, passing the
 * Composer through and unboxing the second argument as an int.
 */
package app.permissions.modal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentTwo implements Function2 {
    public ComposeContentTwo() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ModalContentComposables.renderAlternate((Composer) obj, ((Integer) obj2).intValue());
    }

    public ComposeContentTwo(int i) {}
}
