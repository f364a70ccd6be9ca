/*
 * Lets SaversKt.W be passed where a Function2 is expected, casting its two Object arguments to
 * SaverScope and FontWeight.
 */
package androidx.compose.ui.text;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.functions.Function2;

public final class FontWeightSaveFunction implements Function2 {
    public FontWeightSaveFunction() {}

    public FontWeightSaveFunction(int i) {}

    @Override
    public final Object invoke(Object scope, Object value) {
        // The result of SaversKt.W is returned as is, without wrapping.
        return SaversKt.W((SaverScope) scope, (FontWeight) value);
    }
}
