/*
 * No-argument callback returning the result of MeTabComposableSingletons.ninthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallP1 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.ninthAction();
    }
}
