/*
 * Adapts MeetingComposables.emptyModifier into a three-argument Kotlin function: invoke casts its
 * arguments to Modifier, Composer and Integer, in that order, and returns the call's result.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ComposableModifierContent implements Function3 {
    public ComposableModifierContent() {}

    @Override
    public final Object invoke(Object modifier, Object composer, Object changed) {
        return MeetingComposables.emptyModifier((Modifier) modifier, (Composer) composer, (Integer) changed);
    }

    public ComposableModifierContent(int i) {}
}
