/*
 * A Function2 that casts its two arguments to Composer and Integer and returns
 * MeTabComposablesKt.composeLambdaThree's result; the int constructor ignores its argument.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaThree implements Function2 {
    public ComposeLambdaThree() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabComposablesKt.composeLambdaThree((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaThree(int i) {}
}
