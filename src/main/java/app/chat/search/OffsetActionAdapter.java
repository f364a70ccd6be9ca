package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a no-argument action to a one-argument callback, always returning Unit.
 */
public final class OffsetActionAdapter implements Function1 {
    public final Function0 action;

    public OffsetActionAdapter(Function0 action) {
        this.action = action;
    }

    // The offset argument is ignored; only the action runs.
    @Override
    public final Object invoke(Object offset) {
        // The action's own result is dropped; a null action throws here.
        action.invoke();
        return Unit.INSTANCE;
    }
}
