/*
 * Adapts ChatThreadKt.ignoreRegLinkAction to Function5 by casting the five arguments to Brand,
 * RegLink, Brand.ActionCategory, Boolean and ChatMessage and returning that call's result. Nulls
 * pass the casts unchanged.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkPanelFnB implements Function5 {
    public BrandRegLinkPanelFnB() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count, Object flag, Object effect) {
        return ChatThreadKt.ignoreRegLinkAction((Brand) name, (RegLink) value, (Brand.ActionCategory) count, (Boolean) flag, (ChatMessage) effect);
    }

    public BrandRegLinkPanelFnB(int i) {
    }
}
