/*
 * No-argument callback returning the result of MeTabOptionsSingletons.seventhAction.
 */
package ui.me;

import kotlin.jvm.functions.Function0;

public final class SettingsFacadeCallR implements Function0 {
    @Override
    public final Object invoke() {
        return MeTabOptionsSingletons.seventhAction();
    }
}
