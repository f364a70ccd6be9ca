/*
 * A zero-argument function that calls ComposeBuilders.doNothing14 on each invoke and returns its
 * result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class ComposeSupplierB implements Function0 {
    public ComposeSupplierB() {}

    @Override
    public final Object invoke() {
        return ComposeBuilders.doNothing14();
    }

    public ComposeSupplierB(int i) {}
}
