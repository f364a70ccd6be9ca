/*
 * No-argument callback returning the result of MeTabComposableSingletons.eighteenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallI2 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.eighteenthAction();
    }
}
