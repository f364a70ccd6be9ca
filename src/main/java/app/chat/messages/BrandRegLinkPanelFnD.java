/*
 * Adapts MessageSendingDialogSingletons.onBrandUpdated to Function5 by casting the five arguments
 * to Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage and returning that call's
 * result. Both constructors build the same stateless instance.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkPanelFnD implements Function5 {
    public BrandRegLinkPanelFnD() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count, Object flag, Object effect) {
        return MessageSendingDialogSingletons.onBrandUpdated((Brand) name, (RegLink) value, (Brand.ActionCategory) count, (Boolean) flag, (ChatMessage) effect);
    }

    public BrandRegLinkPanelFnD(int i) {
    }
}
