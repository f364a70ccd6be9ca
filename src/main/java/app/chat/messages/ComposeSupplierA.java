/*
 * A zero-argument function that calls ComposeBuilders.doNothing11 on each invoke and returns its
 * result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ComposeSupplierA implements Function0 {
    public ComposeSupplierA() {}

    @Override
    public final Object invoke() {
        return ComposeBuilders.doNothing11();
    }

    public ComposeSupplierA(int i) {}
}
