/*
 * Wraps a no-argument Kotlin function so that invoking this wrapper runs it once and returns Unit,
 * discarding the wrapped function's own result.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner2 implements Function0 {
    public final Function0 action;

    public ActionRunner2(Function0 action) {
        this.action = action;
    }

    @Override
    public final Object invoke() {
        action.invoke();
        return Unit.INSTANCE;
    }
}
