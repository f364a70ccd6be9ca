/*
 * Compose content adapter that casts the composer and changed flags, then delegates to
 * MeTabOptionsSingletons.firstContent.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SettingsFacadeComposeF implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabOptionsSingletons.firstContent((Composer) composer, (Integer) changed);
    }
}
