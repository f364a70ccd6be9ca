/*
 * No-argument callback returning the result of MeTabComposableSingletons.thirteenthAction each
 * time.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallW implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.thirteenthAction();
    }
}
