/*
 * Casts its three arguments to Modifier, Composer and Integer and forwards them to
 * ModalContentKt.fixedHeightModifier, returning its result.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierComposableFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ModalContentKt.fixedHeightModifier((Modifier) obj, (Composer) obj2, (Integer) obj3);
    }
}
