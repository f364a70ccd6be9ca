/*
 * No-argument callback returning the result of MeTabComposableSingletons.sixteenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallV implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.sixteenthAction();
    }
}
