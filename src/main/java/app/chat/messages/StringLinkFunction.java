/*
 * Casts its argument to String and hands it to ComposeFlagActions.forwardLinkClick, returning that
 * result.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function1;

public final class StringLinkFunction implements Function1 {
    public StringLinkFunction() {}

    @Override
    public final Object invoke(Object url) {
        return ComposeFlagActions.forwardLinkClick((String) url);
    }

    public StringLinkFunction(int i) {}
}
