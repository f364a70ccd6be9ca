/*
 * Takes a Boolean, throws it away and returns Unit; the class keeps no state, and both
 * constructors build the same object.
 */
package app.chat.messages;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** No-op Boolean consumer. */
public final class BooleanNoOpConsumerA implements Function1 {
    public BooleanNoOpConsumerA() {}

    /**
     * Unboxing throws on null or on a non-Boolean argument.
     */
    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public BooleanNoOpConsumerA(int i) {}
}
