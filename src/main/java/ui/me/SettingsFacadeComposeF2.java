/*
 * Compose content adapter that casts the composer and changed flags, then delegates to
 * MeTabOptionsSingletons.thirdContent.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SettingsFacadeComposeF2 implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabOptionsSingletons.thirdContent((Composer) composer, (Integer) changed);
    }
}
