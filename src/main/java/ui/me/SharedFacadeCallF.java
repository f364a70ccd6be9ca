/*
 * No-argument callback returning the result of DeleteAccountPageSingletons.noOpA.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SharedFacadeCallF implements Function0 {
    @Override
    public final Object invoke() {
        return DeleteAccountPageSingletons.noOpA();
    }
}
