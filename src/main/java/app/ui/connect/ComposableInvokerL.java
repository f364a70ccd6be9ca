/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderHcpPreviewAlt returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerL implements Function2 {

    public ComposableInvokerL() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return SendConnectionInviteComposables.renderHcpPreviewAlt(composer, (Integer) obj2);
    }

    /**
     * Ignores its int argument, same as the no-arg constructor.
     */
    public ComposableInvokerL(int i) {
    }
}
