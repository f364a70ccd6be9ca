/*
 * A zero-argument function that does nothing but return Unit; both constructors build the same
 * stateless object.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** No-op zero-arg action. */
public final class UnitNoOpActionD implements Function0 {
    public UnitNoOpActionD() {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public UnitNoOpActionD(int i) {}
}
