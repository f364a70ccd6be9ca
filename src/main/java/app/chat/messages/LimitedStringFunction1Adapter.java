/*
 * Binds an int limit and a transform so that a Function1 over a String can call
 * MessageSendingPreviewKt.invokeIfWithinLimit with all three.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class LimitedStringFunction1Adapter implements Function1 {
    public final int limit;
    public final Function1 transform;

    /**
     * Both values are fixed at construction, and every invoke reuses the same pair.
     */
    public LimitedStringFunction1Adapter(int limit, Function1 transform) {
        this.limit = limit;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object p0) {
        // The stored limit is passed along with the bound transform.
        return ((MessageSendingPreviewKt.invokeIfWithinLimit(this.limit, this.transform, (String) p0)));
    }
}
