/*
 * On each invoke, calls MessageSendingDialogSingletons.onLogout and returns its result; the class
 * has no fields.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class SupplierFunctionA implements Function0 {
    public SupplierFunctionA() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onLogout();
    }

    public SupplierFunctionA(int i) {}
}
