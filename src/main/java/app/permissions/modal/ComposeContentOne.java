/*
 * Adapts a two-argument function call to ModalContentComposables.renderDefault, passing the
 * Composer through and unboxing the second argument as an int.
 */
package app.permissions.modal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentOne implements Function2 {
    public ComposeContentOne() {}

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ModalContentComposables.renderDefault((Composer) obj, ((Integer) obj2).intValue());
    }

    public ComposeContentOne(int i) {}
}
