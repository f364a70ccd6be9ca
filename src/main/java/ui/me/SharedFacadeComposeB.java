/*
 * Compose content adapter that casts the composer and changed flags, then delegates to
 * DeleteAccountPageSingletons.emailFieldSectionContent.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class SharedFacadeComposeB implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return DeleteAccountPageSingletons.emailFieldSectionContent((Composer) composer, (Integer) changed);
    }
}
