package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * No-op action that only returns {@link Unit}.
 */
public final class EmptyUnitAction implements Function0 {
    public EmptyUnitAction() {
    }

    @Override
    public final Object invoke() {
        // Returns the shared Unit singleton, so every call gives the same object.
        return Unit.INSTANCE;
    }

    public EmptyUnitAction(int i) {
    }
}
