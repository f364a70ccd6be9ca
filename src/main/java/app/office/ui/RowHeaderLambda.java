/*
 * Adapts a Compose row-content function taking (RowScope, Composer, Integer) to
 * OfficeDetailsComposableSingletons.invokeIconTextRowEngage. It casts each argument in order,
 * passes them unchanged and returns that method's result.
 */
package app.office.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class RowHeaderLambda implements Function3 {
    public RowHeaderLambda() {
    }

    public RowHeaderLambda(int i) {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        RowScope rowScope = (RowScope) p1;
        Composer composer = (Composer) p2;
        Integer flags = (Integer) p3;
        return OfficeDetailsComposableSingletons.invokeIconTextRowEngage(rowScope, composer, flags);
    }
}
