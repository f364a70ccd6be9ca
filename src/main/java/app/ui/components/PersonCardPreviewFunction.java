/*
 * Casts its two arguments to Composer and Integer and returns the result of
 * EmptyStateGraphicSingletons.personCardPreview.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PersonCardPreviewFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EmptyStateGraphicSingletons.personCardPreview((Composer) obj, (Integer) obj2);
    }
}
