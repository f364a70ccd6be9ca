/*
 * Function0 without fields; invoke makes no change anywhere and returns the single Unit value.
 */
package app.meetings.injection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action.
 */
public final class HideKeyboardAction implements Function0 {
    public HideKeyboardAction() {}

    public HideKeyboardAction(int ignored) {}

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
