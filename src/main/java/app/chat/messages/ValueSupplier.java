/*
 * Zero-argument callback that forwards to MessageSendingSearchbarPreviews.noOpAction$lambda$16 and
 * returns that call's result unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public ValueSupplier() {}

    @Override
    public final Object invoke() {
        return MessageSendingSearchbarPreviews.noOpAction$lambda$16();
    }

    public ValueSupplier(int i) {}
}
