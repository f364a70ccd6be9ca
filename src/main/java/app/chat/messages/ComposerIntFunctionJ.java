/*
 * Casts its two arguments to Composer and Integer and passes them to
 * PersonRecordHelpers.delegatePreviewLongNameHcp, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionJ implements Function2 {
    public ComposerIntFunctionJ() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PersonRecordHelpers.delegatePreviewLongNameHcp((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionJ(int i) {}
}
