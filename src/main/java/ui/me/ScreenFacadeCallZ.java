/*
 * No-argument callback returning the result of MeTabComposableSingletons.fifthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallZ implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.fifthAction();
    }
}
