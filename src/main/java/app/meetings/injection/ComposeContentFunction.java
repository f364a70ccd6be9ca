/*
 * Adapts Composables.composeContent to a Kotlin Function2 taking a Composer and an Integer; both
 * arguments are cast, and the int constructor ignores its argument.
 */
package app.meetings.injection;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeContentFunction implements Function2 {
    public ComposeContentFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Composables.composeContent((Composer) obj, (Integer) obj2);
    }

    public ComposeContentFunction(int i) {
    }
}
