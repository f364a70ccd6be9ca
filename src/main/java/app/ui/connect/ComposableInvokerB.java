/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderEmailFieldError returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerB implements Function2 {

    public ComposableInvokerB() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A non-Integer second argument throws ClassCastException before rendering.
        return SendConnectionInviteComposables.renderEmailFieldError(composer, (Integer) obj2);
    }

    public ComposableInvokerB(int i) {
    }
}
