/*
 * Adapts a stored no-argument action into a one-argument callback: the incoming value is cast to
 * Offset, then the action runs and Unit is returned.
 */
package app.chat.messages;

import androidx.compose.ui.geometry.Offset;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OffsetClickAction implements Function1 {
    public final Function0 action;

    public OffsetClickAction(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke(Object p0) {
        Function0 action = this.action;
        Offset offset = (Offset) p0;
        // The action takes no parameters, so the Offset value does not reach it.
        action.invoke();
        return Unit.INSTANCE;
    }
}
