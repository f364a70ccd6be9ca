/*
 * Adapts MessageSendingPreviewSingletons.invokeBrandUnlinked to Function5: invoke casts its
 * arguments to Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage, in that order, and
 * returns that call's result. A mistyped argument fails with ClassCastException.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkPanelFnC implements Function5 {
    public BrandRegLinkPanelFnC() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count, Object flag, Object effect) {
        return MessageSendingPreviewSingletons.invokeBrandUnlinked((Brand) name, (RegLink) value, (Brand.ActionCategory) count, (Boolean) flag, (ChatMessage) effect);
    }

    public BrandRegLinkPanelFnC(int i) {
    }
}
