/*
 * No-argument callback returning the result of MeTabComposableSingletons.firstAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallO0 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.firstAction();
    }
}
