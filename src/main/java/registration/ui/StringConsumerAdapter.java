/*
 * Kotlin Function1 that casts its argument to String, passes it to the wrapped consumer, drops the
 * consumer's result and returns Unit.
 */
package registration.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringConsumerAdapter implements Function1 {
    public final Function1 consumer;

    public StringConsumerAdapter(Function1 consumer) {
        this.consumer = consumer;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        // A non-String argument fails the cast before the consumer runs.
        this.consumer.invoke((String) p1);
        return Unit.INSTANCE;
    }
}
