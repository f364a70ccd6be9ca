/*
 * No-argument callback returning the result of MeTabOptionsSingletons.eighthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallH implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.eighthAction();
    }
}
