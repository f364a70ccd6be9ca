/*
 * No-argument callback returning the result of MeTabComposableSingletons.eleventhAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class ScreenFacadeCallC implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabComposableSingletons.eleventhAction();
    }
}
