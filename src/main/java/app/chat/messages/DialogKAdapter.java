/*
 * Two-argument Kotlin function that casts its arguments to Composer and Integer, in that order,
 * and returns the result of ActionRouter.EmptyListPreviewAlias unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class DialogKAdapter implements Function2 {
    public DialogKAdapter() {}

    public DialogKAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1) {
        return ActionRouter.EmptyListPreviewAlias((Composer) p0, (Integer) p1);
    }
}
