/*
 * Stateless Function5 that relays Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage,
 * unchanged and in order, to MessageWrapperPreviews.relayBrandLink50 and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

/**
 * Function5<Brand, RegLink, ActionCategory, Boolean, ChatMessage, kotlin.Unit> relay adapter.
 */
public final class BrandRegLinkAdapterE implements Function5<Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage, kotlin.Unit> {
    public BrandRegLinkAdapterE() {
    }

    /**
     * Discards the int argument, so both constructors give identical, shareable instances.
     */
    public BrandRegLinkAdapterE(int i) {
    }

    @Override
    public kotlin.Unit invoke(Brand p1, RegLink p2, Brand.ActionCategory p3, Boolean p4, ChatMessage p5) {
        return MessageWrapperPreviews.relayBrandLink50(p1, p2, p3, p4, p5);
    }
}
