/*
 * Kotlin Function0 callback that, on each invoke, sets its owner PresentationController's shown
 * field to false and returns Unit.
 */
package app.presentation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    public final PresentationController owner;

    public FlagResetAction(PresentationController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.shown = false;
        return Unit.INSTANCE;
    }
}
