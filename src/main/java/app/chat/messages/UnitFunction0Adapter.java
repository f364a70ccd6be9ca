/*
 * A no-argument callback that does nothing and returns Unit; the int constructor ignores its
 * argument.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0Adapter implements Function0 {
    public UnitFunction0Adapter() {}

    public UnitFunction0Adapter(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
