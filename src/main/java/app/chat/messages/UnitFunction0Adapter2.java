/*
 * A no-argument callback that does nothing but return Unit; the int constructor ignores its
 * argument.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitFunction0Adapter2 implements Function0 {
    public UnitFunction0Adapter2() {}

    public UnitFunction0Adapter2(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
