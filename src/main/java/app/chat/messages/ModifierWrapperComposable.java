/*
 * Captures a top-divider Modifier at construction and, on each invoke, passes it to
 * ModifierComposables.composeModifier together with the incoming Modifier, Composer and Integer.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifierWrapperComposable implements Function3 {
    public final Modifier $topDividerModifier;

    public ModifierWrapperComposable(Modifier modifier) {
        this.$topDividerModifier = modifier;
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object i) {
        Modifier modifier2 = this.$topDividerModifier;
        ModifierComposables.composeModifier(modifier2, (Modifier) modifier, (Composer) composer, (Integer) i);
        // The result is always the captured modifier, never the incoming one; nothing
        // composeModifier produces is used.
        return modifier2;
    }
}
