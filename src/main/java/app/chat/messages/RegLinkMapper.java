/*
 * One-argument callback that casts its input to RegLink and forwards it to
 * BrandResourceMessages.ignoreRegLinkClick$lambda$5, returning that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function1;

public final class RegLinkMapper implements Function1 {
    public RegLinkMapper() {}

    @Override
    public final Object invoke(Object p0) {
        RegLink it = (RegLink) p0;
        return BrandResourceMessages.ignoreRegLinkClick$lambda$5(it);
    }

    public RegLinkMapper(int i) {}
}
