/*
 * No-argument callback returning the result of MeTabOptionsSingletons.secondAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallB implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.secondAction();
    }
}
