/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns BrandComponents.brandListPreview's result; a non-Integer second argument throws
 * ClassCastException.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerFunction2 implements Function2 {
    public ComposerFunction2() {
    }
    
    @Override()
    public final java.lang.Object invoke(java.lang.Object composer, java.lang.Object changed) {
        return BrandComponents.brandListPreview((Composer) composer, (java.lang.Integer) changed);
    }

    public ComposerFunction2(int i) {
    }
}
