/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandComponents.officeListPreview's result; a non-Integer second argument throws
 * ClassCastException.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerFunction5 implements Function2 {
    public ComposerFunction5() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        return BrandComponents.officeListPreview((Composer) composer, (java.lang.Integer) changed);
    }

    public ComposerFunction5(int i) {
    }
}
