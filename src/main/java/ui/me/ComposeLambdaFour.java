/*
 * A Function2 that casts its arguments to Composer and Integer and returns
 * MeFragmentKt.composeLambdaFour's result; the int constructor's argument is unused.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFour implements Function2 {
    public ComposeLambdaFour() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeFragmentKt.composeLambdaFour((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaFour(int i) {}
}
