/*
 * A Function2 that casts its arguments to Composer and Integer and returns
 * MeTabOptionsKt.composeLambdaSix's result; the int constructor ignores its argument.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaSix implements Function2 {
    public ComposeLambdaSix() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return MeTabOptionsKt.composeLambdaSix((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaSix(int i) {}
}
