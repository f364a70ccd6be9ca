/*
 * Takes a Modifier, a Composer and an Integer, casts each from its positional argument, and
 * forwards them to MessageWrapperPreviews2.outgoingPaddingModifier$lambda$17, returning that
 * call's result unchanged.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class ModifiedComposable implements Function3 {
    public ModifiedComposable() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Modifier m = (Modifier) p0;
        Composer composer = (Composer) p1;
        return MessageWrapperPreviews2.outgoingPaddingModifier$lambda$17(m, composer, (Integer) p2);
    }

    public ModifiedComposable(int i) {}
}
