/*
 * No-argument callback returning the result of MeTabOptionsSingletons.thirdAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallC implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.thirdAction();
    }
}
