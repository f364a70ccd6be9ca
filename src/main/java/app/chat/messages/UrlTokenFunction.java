/*
 * Casts its argument to ContactSource and returns ChatThreadBottomSectionKt.contactSourceLabel for
 * it; the class holds no state.
 */
package app.chat.messages;

import app.auth.ContactSource;

import kotlin.jvm.functions.Function1;

public final class UrlTokenFunction implements Function1 {
    public UrlTokenFunction() {}

    @Override
    public final Object invoke(Object source) {
        return ChatThreadBottomSectionKt.contactSourceLabel((ContactSource) source);
    }

    public UrlTokenFunction(int i) {}
}
