/*
 * One-argument Kotlin function that casts its argument to RegLink and returns
 * MessageBrandResourcePreviews.forwardRegLinkSelect's result for it; other types throw
 * ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function1;

public final class RegLinkIAdapter implements Function1 {
    public RegLinkIAdapter() {}

    public RegLinkIAdapter(int i) {}

    @Override
    public final Object invoke(Object p0) {
        RegLink link = (RegLink) p0;
        return MessageBrandResourcePreviews.forwardRegLinkSelect(link);
    }
}
