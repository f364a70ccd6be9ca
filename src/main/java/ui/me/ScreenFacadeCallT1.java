/*
 * No-argument callback returning the result of MeTabComposableSingletons.sixthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallT1 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.sixthAction();
    }
}
