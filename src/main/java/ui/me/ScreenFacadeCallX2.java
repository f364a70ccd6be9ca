/*
 * No-argument callback returning the result of MeTabComposableSingletons.fifteenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallX2 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.fifteenthAction();
    }
}
