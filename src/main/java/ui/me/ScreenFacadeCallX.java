/*
 * No-argument callback returning the result of MeTabComposableSingletons.eighthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallX implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.eighthAction();
    }
}
