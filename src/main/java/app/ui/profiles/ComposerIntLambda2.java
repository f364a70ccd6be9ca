/*
 * Function2 adapter that casts its arguments to Composer and Integer and forwards them to
 * PreviewSamples.invokeOfficeList; a wrong type throws ClassCastException.
 */
package app.ui.profiles;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntLambda2 implements Function2 {
    public ComposerIntLambda2() {
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PreviewSamples.invokeOfficeList((Composer) composer, (Integer) changed);
    }

    public ComposerIntLambda2(int i) {
    }
}
