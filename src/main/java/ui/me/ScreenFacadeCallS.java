/*
 * No-argument callback returning the result of MeTabComposableSingletons.thirdAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallS implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.thirdAction();
    }
}
