/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderHcpPreview returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerJ implements Function2 {

    public ComposableInvokerJ() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return SendConnectionInviteComposables.renderHcpPreview(composer, (Integer) obj2);
    }

    /**
     * Ignores its int argument, same as the no-arg constructor.
     */
    public ComposableInvokerJ(int i) {
    }
}
