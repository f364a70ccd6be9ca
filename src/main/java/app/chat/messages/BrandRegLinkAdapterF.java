/*
 * Stateless Function5 that forwards a Brand, RegLink, Brand.ActionCategory, Boolean and
 * ChatMessage, in that order, to MessageSendingDialogSingletons.onBrandLinked and returns whatever
 * it yields.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

/**
 * Function5<Brand, RegLink, ActionCategory, Boolean, ChatMessage, kotlin.Unit> delegate adapter.
 */
public final class BrandRegLinkAdapterF implements Function5<Brand, RegLink, Brand.ActionCategory, Boolean, ChatMessage, kotlin.Unit> {
    public BrandRegLinkAdapterF() {
    }

    /**
     * The int is not kept, so instances from either constructor behave the same and may be shared.
     */
    public BrandRegLinkAdapterF(int i) {
    }

    @Override
    public kotlin.Unit invoke(Brand p1, RegLink p2, Brand.ActionCategory p3, Boolean p4, ChatMessage p5) {
        return MessageSendingDialogSingletons.onBrandLinked(p1, p2, p3, p4, p5);
    }
}
