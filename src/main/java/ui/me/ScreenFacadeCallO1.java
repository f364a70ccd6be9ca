/*
 * No-argument callback returning the result of MeTabComposableSingletons.fourthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallO1 implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.fourthAction();
    }
}
