/*
 * No-argument callback returning the result of MeTabComposableSingletons.secondAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallT0 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.secondAction();
    }
}
