/*
 * Casts a SaverScope and a TextIndent from the untyped Function2 arguments and delegates to
 * SaversKt.e, returning its result.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.style.TextIndent;

import kotlin.jvm.functions.Function2;

public final class TextIndentSaveFunction implements Function2 {
    public TextIndentSaveFunction() {}

    /**
     * Ignores its int argument, leaving the object identical to one made by the no-argument
     * constructor.
     */
    public TextIndentSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        return SaversKt.e((SaverScope) scope, (TextIndent) value);
    }
}
