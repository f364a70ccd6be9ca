/*
 * Wraps ModalContentKt.modalModifier as a Kotlin Function3: invoke casts its three arguments to
 * Modifier, Composer and Integer, in that order, and returns that call's result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModalModifierComposable implements Function3 {
    public ModalModifierComposable() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ModalContentKt.modalModifier((Modifier) obj, (Composer) obj2, (Integer) obj3);
    }

    public ModalModifierComposable(int i) {
    }
}
