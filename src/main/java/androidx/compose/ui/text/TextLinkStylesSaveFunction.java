/*
 * Adapts SaversKt.s to Function2, casting the arguments to SaverScope and TextLinkStyles.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class TextLinkStylesSaveFunction implements Function2 {
    public TextLinkStylesSaveFunction() {}

    public TextLinkStylesSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // The first argument must be the scope and the second the TextLinkStyles value; mismatched
        // types throw ClassCastException.
        return SaversKt.s((SaverScope) scope, (TextLinkStyles) value);
    }
}
