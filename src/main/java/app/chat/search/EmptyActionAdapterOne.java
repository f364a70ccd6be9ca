/*
 * A stateless Kotlin Function0 whose invoke has no effect and only returns Unit.INSTANCE,
 * whichever constructor built it.
 */
package app.chat.search;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyActionAdapterOne implements Function0 {
    public EmptyActionAdapterOne() {}

    // The argument is not used.
    public EmptyActionAdapterOne(int i) {}

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
