/*
 * Exposes ComposableSingletonsOfficeKt.officeRowContent as a Kotlin Function3; invoke casts its
 * three arguments to RowScope, Composer and Integer, in that order, and returns that call's
 * result.
 */
package app.ui.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class OfficeRowContentRowScopeFunction implements Function3 {
    public OfficeRowContentRowScopeFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ComposableSingletonsOfficeKt.officeRowContent((RowScope) obj, (Composer) obj2, (Integer) obj3);
    }

    public OfficeRowContentRowScopeFunction(int i) {
    }
}
