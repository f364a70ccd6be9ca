/*
 * Exposes ButtonKt2.largePadding as a Kotlin Function3 taking a Modifier, a Composer and a boxed
 * Integer, returning the callee's result.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierComposerAdapterOne implements Function3 {
    public ModifierComposerAdapterOne() {}

    // The argument is not used.
    public ModifierComposerAdapterOne(int i) {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The Integer is unboxed, so a null third argument throws NullPointerException.
        return ButtonKt2.largePadding((Modifier) obj, (Composer) obj2, ((Integer) obj3).intValue());
    }
}
