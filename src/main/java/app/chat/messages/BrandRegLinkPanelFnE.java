/*
 * Adapts MessageWrapperPreviews.relayBrandLink24 to Function5: invoke casts its arguments to
 * Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage, in that order, and returns that
 * call's result. The int constructor ignores its argument.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkPanelFnE implements Function5 {
    public BrandRegLinkPanelFnE() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count, Object flag, Object effect) {
        return MessageWrapperPreviews.relayBrandLink24((Brand) name, (RegLink) value, (Brand.ActionCategory) count, (Boolean) flag, (ChatMessage) effect);
    }

    public BrandRegLinkPanelFnE(int i) {
    }
}
