/*
 * No-argument Kotlin function that returns the result of MessageBrandResourcePreviews.onActionL
 * unchanged.
 */
package app.chat.messages;

import kotlin.jvm.functions.Function0;

public final class RegLinkLAdapter implements Function0 {
    public RegLinkLAdapter() {}

    public RegLinkLAdapter(int i) {}

    @Override
    public final Object invoke() {
        return MessageBrandResourcePreviews.onActionL();
    }
}
