/*
 * Adapts BannerKt.horizontalGradientBackground to a three-argument function. The first argument is
 * cast to Modifier and the second to Composer, and the third, a Number, is unboxed to int.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class HorizontalGradientBackgroundModifier implements Function3 {
    public HorizontalGradientBackgroundModifier() {}

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BannerKt.horizontalGradientBackground((Modifier) obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    public HorizontalGradientBackgroundModifier(int i) {}
}
