/*
 * Adapts a three-argument Kotlin function to ProfileModifiers.composedModifier. It casts the
 * arguments to Modifier, Composer and Integer in that order and returns that method's result
 * unchanged.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Composable modifier lambda forwarding to {@link ProfileModifiers#composedModifier}.
 */
public final class ModifierComposableLambda implements Function3 {
    public ModifierComposableLambda() {
    }

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return ProfileModifiers.composedModifier((Modifier) modifier, (Composer) composer, (Integer) changed);
    }

    public ModifierComposableLambda(int i) {
    }
}
