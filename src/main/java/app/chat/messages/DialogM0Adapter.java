/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns the result of ActionRouter.DialogTitlePreview unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DialogM0Adapter implements Function2 {
    public DialogM0Adapter() {}

    public DialogM0Adapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return ActionRouter.DialogTitlePreview((Composer) p0, (Integer) p1);
    }
}
