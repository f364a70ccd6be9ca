/*
 * Compose content adapter that casts the composer and changed flags, then delegates to
 * BrandTransactions.firstContent.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ButtonFacadeComposeB implements Function2 {
    @Override
    public final Object invoke(Object composer, Object changed) {
        return BrandTransactions.firstContent((Composer) composer, (Integer) changed);
    }
}
