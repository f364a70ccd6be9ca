/*
 * On each invoke, calls MessageSendingDialogSingletons.onSaveClicked and returns its result; the
 * class has no fields.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class SupplierFunctionB implements Function0 {
    public SupplierFunctionB() {}

    @Override
    public final Object invoke() {
        return MessageSendingDialogSingletons.onSaveClicked();
    }

    public SupplierFunctionB(int i) {}
}
