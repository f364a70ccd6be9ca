/*
 * Calls ComposeFlagActions.onActionE again on each invoke and returns its result; the class has no
 * state.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class LinkActionSupplier implements Function0 {
    public LinkActionSupplier() {}

    @Override
    public final Object invoke() {
        return ComposeFlagActions.onActionE();
    }

    public LinkActionSupplier(int i) {}
}
