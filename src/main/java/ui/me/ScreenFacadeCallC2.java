/*
 * No-argument callback returning the result of MeTabComposableSingletons.seventeenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallC2 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.seventeenthAction();
    }
}
