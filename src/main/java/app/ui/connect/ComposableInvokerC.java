/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderEmailFieldSingle returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerC implements Function2 {

    public ComposableInvokerC() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return SendConnectionInviteComposables.renderEmailFieldSingle(composer, (Integer) obj2);
    }

    /**
     * Ignores its int argument; it builds the same object as the no-arg constructor.
     */
    public ComposableInvokerC(int i) {
    }
}
