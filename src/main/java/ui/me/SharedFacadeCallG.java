/*
 * No-argument callback returning the result of DeleteAccountPageSingletons.noOpB.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SharedFacadeCallG implements Function0 {
    @Override
    public final Object invoke() {
        return DeleteAccountPageSingletons.noOpB();
    }
}
