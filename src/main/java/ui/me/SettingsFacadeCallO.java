/*
 * No-argument callback returning the result of MeTabOptionsSingletons.ninthAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallO implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.ninthAction();
    }
}
