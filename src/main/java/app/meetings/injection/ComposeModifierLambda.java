/*
 * Adapts a three-argument Kotlin function to a modifier-producing composable call. invoke casts
 * the arguments to Modifier, Composer and Integer in that order, forwards them, and returns the
 * result; any argument of the wrong type throws ClassCastException.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Composable lambda calling MeetingJoiningModalContentKt.conditionalPadding.
 */
public final class ComposeModifierLambda implements Function3 {
    public ComposeModifierLambda() {}

    public ComposeModifierLambda(int ignored) {}

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return MeetingJoiningModalContentKt.conditionalPadding((Modifier) modifier, (Composer) composer, (Integer) changed);
    }
}
