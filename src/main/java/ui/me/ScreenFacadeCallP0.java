/*
 * No-argument callback returning the result of MeTabComposableSingletons.seventhAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallP0 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.seventhAction();
    }
}
