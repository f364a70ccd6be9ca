/*
 * A Function2 that casts its two arguments to Composer and Integer and returns
 * ManageNotificationsKt.composeLambdaTwo's result; the int constructor ignores its argument.
 */
package ui.me;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeLambdaTwo implements Function2 {
    public ComposeLambdaTwo() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return ManageNotificationsKt.composeLambdaTwo((Composer) composer, (Integer) changed);
    }

    public ComposeLambdaTwo(int i) {}
}
