/*
 * Compose content adapter that casts the composer and changed flags, then delegates to
 * MeTabComposableSingletons.fourthContent.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ScreenFacadeComposeH implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabComposableSingletons.fourthContent((Composer) composer, (Integer) changed);
    }
}
