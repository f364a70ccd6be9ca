/*
 * Zero-argument Kotlin callback that keeps no state, does no work and returns Unit.INSTANCE on
 * each call.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class NoOpSaveAction implements Function0 {
    public NoOpSaveAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpSaveAction(int i) {
    }
}
