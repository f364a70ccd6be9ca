/*
 * No-argument callback returning the result of MeTabComposableSingletons.twelfthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallI implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.twelfthAction();
    }
}
