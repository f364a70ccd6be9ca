/*
 * On each invoke, calls MessageSendingDialogSingletons.onStop and returns its result; the class
 * has no fields.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class SupplierFunctionC implements Function0 {
    public SupplierFunctionC() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onStop();
    }

    public SupplierFunctionC(int i) {}
}
