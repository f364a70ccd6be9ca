/*
 * A Function2 that casts its two arguments to Composer and Integer and returns
 * ManageNotificationsKt.composeLambdaOne's result; the int constructor ignores its argument.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaOne implements Function2 {
    public ComposeLambdaOne() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ManageNotificationsKt.composeLambdaOne((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaOne(int i) {}
}
