/*
 * Adapts ButtonKt2.smallPadding to a three-argument function. The first argument is cast to
 * Modifier and the second to Composer, and the third Number is unboxed to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class SmallPaddingModifier implements Function3 {
    public SmallPaddingModifier() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return ButtonKt2.smallPadding((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public SmallPaddingModifier(int i) {}
}
