/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderEmailFieldRoles returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerF implements Function2 {

    public ComposableInvokerF() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        return SendConnectionInviteComposables.renderEmailFieldRoles(composer, (Integer) obj2);
    }

    /**
     * Ignores its int argument; it builds the same object as the no-arg constructor.
     */
    public ComposableInvokerF(int i) {
    }
}
