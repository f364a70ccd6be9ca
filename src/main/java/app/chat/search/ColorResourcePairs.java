/*
 * Builds a (fraction, color) pair. It resolves a color resource through Compose's colorResource
 * and boxes the resulting Color so that it can sit in a generic Kotlin Pair.
 */
package app.chat.search;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.Pair;
import kotlin.TuplesKt;

public final class ColorResourcePairs {

    public static Pair<Float, Color> pairWithColor(
            int colorResId,
            Composer composer,
            int changed,
            Float fraction
    ) {
        return TuplesKt.to(fraction, Color.box_impl(ColorResources_androidKt.colorResource(colorResId, composer, changed)));
    }
}
