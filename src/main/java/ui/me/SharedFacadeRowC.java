/*
 * Row-scoped Compose content adapter: casts the RowScope receiver, composer and changed flags,
 * then delegates to DeleteAccountPageSingletons.centeredButtonLabelContent.
 */
package ui.me;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class SharedFacadeRowC implements Function3 {
    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return DeleteAccountPageSingletons.centeredButtonLabelContent((RowScope) scope, (Composer) composer, (Integer) changed);
    }
}
