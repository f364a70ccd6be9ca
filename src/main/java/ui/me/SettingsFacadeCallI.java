/*
 * No-argument callback returning the result of MeTabOptionsSingletons.sixthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallI implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.sixthAction();
    }
}
