/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderEmailFieldLong returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerD implements Function2 {

    public ComposableInvokerD() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return SendConnectionInviteComposables.renderEmailFieldLong(composer, (Integer) obj2);
    }

    /**
     * Ignores its int argument, same as the no-arg constructor.
     */
    public ComposableInvokerD(int i) {
    }
}
