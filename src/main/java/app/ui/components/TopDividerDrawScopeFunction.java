/*
 * Wraps OfficeComponentsKt.drawTopDivider as a Kotlin Function1; invoke casts its argument to
 * DrawScope and returns whatever that method returns.
 */
package app.ui.components;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class TopDividerDrawScopeFunction implements Function1 {
    public TopDividerDrawScopeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return OfficeComponentsKt.drawTopDivider((DrawScope) obj);
    }

    public TopDividerDrawScopeFunction(int i) {
    }
}
