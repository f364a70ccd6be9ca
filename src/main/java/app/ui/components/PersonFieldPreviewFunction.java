/*
 * Casts its two arguments to Composer and Integer and returns the result of
 * EmptyStateGraphicSingletons.personFieldPreview.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class PersonFieldPreviewFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return EmptyStateGraphicSingletons.personFieldPreview((Composer) obj, (Integer) obj2);
    }
}
