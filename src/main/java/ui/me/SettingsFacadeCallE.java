/*
 * No-argument callback returning the result of MeTabOptionsSingletons.fourthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallE implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.fourthAction();
    }
}
