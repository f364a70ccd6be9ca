/*
 * Each invoke calls SampleDialogUi.createSelectionState and returns its result; nothing is cached
 * between calls.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class StartupSupplier implements Function0 {
    public StartupSupplier() {}

    @Override
    public final Object invoke() {
        return SampleDialogUi.createSelectionState();
    }

    public StartupSupplier(int i) {}
}
