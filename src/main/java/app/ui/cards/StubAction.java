/*
 * No-argument Kotlin callback with no fields; each call to invoke returns Unit.INSTANCE and does
 * nothing else.
 */
package app.ui.cards;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StubAction implements Function0<Unit> {
    public StubAction() {}

    /** The argument is not used. */
    public StubAction(int i) {}

    @Override
    public final Unit invoke() {
        return Unit.INSTANCE;
    }
}
