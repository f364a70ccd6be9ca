/*
 * No-argument callback returning the result of MeTabComposableSingletons.tenthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallK implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.tenthAction();
    }
}
