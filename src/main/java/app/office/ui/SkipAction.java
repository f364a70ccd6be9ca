/*
 * Kotlin no-argument function that does nothing and returns Unit.INSTANCE each time it is invoked.
 */
package app.office.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SkipAction implements Function0 {
    public SkipAction() {
    }

    public SkipAction(int i) {
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
