package app.chat.messages;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs the wrapped action for each Offset it receives, ignoring the Offset itself.
 */
public final class OffsetConsumer implements Function1 {
    public final Function0 action;

    public OffsetConsumer(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object value) {
        Function0 action = this.action;
        // The cast is still evaluated, so a value that is not an Offset throws before the action
        // runs.
        Offset offset = (Offset) value;
        action.invoke();
        return Unit.INSTANCE;
    }
}
