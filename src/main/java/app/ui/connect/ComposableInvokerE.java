/*
 * Function2 that casts its arguments to Composer and Integer and returns what
 * SendConnectionInviteComposables.renderEmailFieldList returns.
 */
package app.ui.connect;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposableInvokerE implements Function2 {

    public ComposableInvokerE() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // A non-Integer second argument throws ClassCastException here.
        return SendConnectionInviteComposables.renderEmailFieldList(composer, (Integer) obj2);
    }

    public ComposableInvokerE(int i) {
    }
}
