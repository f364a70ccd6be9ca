/*
 * Adapts ActionComposables.modifierContent to a three-argument Kotlin function: invoke() casts its
 * arguments to Modifier, Composer and Integer in that order and returns the result.
 */
package moreactions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final /* synthetic */ class ModifierComposeLambda implements Function3 {
    public ModifierComposeLambda() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ActionComposables.modifierContent((Modifier) p0, (Composer) p1, (Integer) p2);
    }

    public ModifierComposeLambda(int i) {}
}
