/*
 * Wraps OfficeComponentsKt.drawBottomDivider as a Kotlin Function1; invoke casts its argument to
 * DrawScope and returns whatever that method returns.
 */
package app.ui.components;

import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.jvm.functions.Function1;

public final class BottomDividerDrawScopeFunction implements Function1 {
    public BottomDividerDrawScopeFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return OfficeComponentsKt.drawBottomDivider((DrawScope) obj);
    }

    public BottomDividerDrawScopeFunction(int i) {
    }
}
