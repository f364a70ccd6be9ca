/*
 * Casts its two arguments to Composer and Integer and passes them to
 * PersonRecordHelpers.delegatePreviewHcpNoFlag, returning that call's result.
 */
package app.chat.messages;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposerIntFunctionF implements Function2 {
    public ComposerIntFunctionF() {}

    @Override
    public final Object invoke(Object composer, Object changed) {
        return PersonRecordHelpers.delegatePreviewHcpNoFlag((Composer) composer, (Integer) changed);
    }

    public ComposerIntFunctionF(int i) {}
}
