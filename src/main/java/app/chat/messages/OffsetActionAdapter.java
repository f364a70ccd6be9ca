/*
 * One-argument Kotlin function that casts its argument to Offset, runs the wrapped no-argument
 * action without passing the position on, and returns Unit.INSTANCE.
 */
package app.chat.messages;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetActionAdapter implements Function1 {
    public final Function0 action;

    public OffsetActionAdapter(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object p0) {
        Function0 function0 = this.action;
        // The cast precedes the action, so a non-Offset argument throws ClassCastException and the
        // action never runs.
        Offset offset = (Offset) p0;
        function0.invoke();
        return Unit.INSTANCE;
    }
}
