/*
 * Zero-argument Kotlin callback with an empty body that returns Unit.INSTANCE each time it is
 * invoked.
 */
package app.ui.profiles;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that does nothing.
 */
public final class NoOpStartAction implements Function0 {
    public NoOpStartAction() {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpStartAction(int i) {
    }
}
