/*
 * No-argument callback returning the result of MeTabComposableSingletons.fourteenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallSmallZ implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.fourteenthAction();
    }
}
