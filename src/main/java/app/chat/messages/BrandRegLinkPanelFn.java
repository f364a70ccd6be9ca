/*
 * Adapts MessageWrapperPreviews.relayBrandLink41 to Function5: invoke casts its five arguments to
 * Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage, in that order, and returns that
 * call's result. The int constructor ignores its argument.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkPanelFn implements Function5 {
    public BrandRegLinkPanelFn() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count, Object flag, Object effect) {
        return MessageWrapperPreviews.relayBrandLink41((Brand) name, (RegLink) value, (Brand.ActionCategory) count, (Boolean) flag, (ChatMessage) effect);
    }

    public BrandRegLinkPanelFn(int i) {
    }
}
