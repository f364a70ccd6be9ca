/*
 * No-argument callback returning the result of MeTabOptionsSingletons.fifthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallGAlt implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.fifthAction();
    }
}
