/*
 * Stateless Function5 relaying Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage,
 * unchanged and in order, to MessageWrapperPreviews.relayBrandLink34 and returning whatever it
 * returns.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

/**
 * Function5<Brand, RegLink, ActionCategory, Boolean, ChatMessage, kotlin.Unit> relay adapter.
 */
public final class BrandRegLinkAdapterC implements Function5<Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage, kotlin.Unit> {
    public BrandRegLinkAdapterC() {
    }

    /**
     * Nothing is stored from the int, so this matches the no-argument constructor and instances
     * can be shared.
     */
    public BrandRegLinkAdapterC(int i) {
    }

    @Override
    public kotlin.Unit invoke(Brand p1, RegLink p2, Brand.ActionCategory p3, Boolean p4, ChatMessage p5) {
        return MessageWrapperPreviews.relayBrandLink34(p1, p2, p3, p4, p5);
    }
}
