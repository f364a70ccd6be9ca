/*
 * Row-scoped Compose content adapter: casts the RowScope receiver, composer and changed flags,
 * then delegates to DeleteAccountPageSingletons.centeredSecondaryLabelContent.
 */
package ui.me;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SharedFacadeRowI implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return DeleteAccountPageSingletons.centeredSecondaryLabelContent((RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
