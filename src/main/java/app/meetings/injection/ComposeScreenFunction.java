/*
 * Adapts Composables.composeScreen to a Kotlin Function2 taking a Composer and an Integer; both
 * arguments are cast, and the int constructor ignores its argument.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeScreenFunction implements Function2 {
    public ComposeScreenFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Composables.composeScreen((Composer) obj, ((Integer) obj2));
    }

    public ComposeScreenFunction(int i) {
    }
}
