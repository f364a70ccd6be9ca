/*
 * Exposes SaversKt.Q as a Function2, casting the untyped scope to SaverScope and the value to
 * AnnotatedString.Range before delegating.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class AnnotatedRangeSaveFunction implements Function2 {
    public AnnotatedRangeSaveFunction() {}

    /**
     * Its int argument is ignored, so it builds the same stateless instance as the no-argument
     * constructor.
     */
    public AnnotatedRangeSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        return SaversKt.Q((SaverScope) scope, (AnnotatedString.Range) value);
    }
}
