/*
 * Five-argument callback that casts its inputs by position to Brand, RegLink,
 * Brand.ActionCategory, Boolean and ChatMessage and forwards them unchanged to a BrandOps method.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandLinkHandler implements Function5 {
    public BrandLinkHandler() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        Brand b = (Brand) p0;
        RegLink l = (RegLink) p1;
        Brand.ActionCategory c = (Brand.ActionCategory) p2;
        // The fourth and fifth arguments are cast inline; whatever
        // BrandOps.relayBrandLink12$lambda$107$lambda$8 returns is passed straight back to the
        // caller.
        return BrandOps.relayBrandLink12$lambda$107$lambda$8(b, l, c, (Boolean) p3, (ChatMessage) p4);
    }

    public BrandLinkHandler(int i) {}
}
