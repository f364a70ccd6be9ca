/*
 * No-argument callback returning the result of MeTabOptionsSingletons.firstAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallG implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.firstAction();
    }
}
