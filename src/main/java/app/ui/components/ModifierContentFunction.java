/*
 * Casts its arguments to Modifier, Composer and Integer and passes them to
 * EdgeToEdgeContainerSingletons.modifierContentInvoke, returning what it returns.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierContentFunction implements Function3 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return EdgeToEdgeContainerSingletons.modifierContentInvoke((Modifier) obj, (Composer) obj2, (Integer) obj3);
    }
}
