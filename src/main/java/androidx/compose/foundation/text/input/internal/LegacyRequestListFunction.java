/*
 * Passes a List of edit commands to LegacyTextInputMethodRequest.onEditCommands through the
 * Function1 interface, handing over the same list reference it receives.
 */
package androidx.compose.foundation.text.input.internal;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LegacyRequestListFunction implements Function1 {
    public LegacyRequestListFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return LegacyTextInputMethodRequest.onEditCommands((List) obj);
    }

    public LegacyRequestListFunction(int i) {
    }
}
