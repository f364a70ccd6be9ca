/*
 * A Function2 that casts its arguments to Composer and Integer and returns
 * MeTabOptionsKt.composeLambdaFive's result; the int constructor ignores its argument.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaFive implements Function2 {
    public ComposeLambdaFive() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabOptionsKt.composeLambdaFive((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaFive(int i) {}
}
