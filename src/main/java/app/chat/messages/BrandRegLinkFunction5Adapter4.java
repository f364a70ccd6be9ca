/*
 * Adapts MessageWrapperPreviews.relayBrandLink33 to Function5: the five arguments are cast in
 * order to Brand, RegLink, Brand.ActionCategory, Boolean and ChatMessage, and the result is
 * returned unchanged. A mismatched type throws ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import app.message.ChatMessage;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkFunction5Adapter4 implements Function5 {
    public BrandRegLinkFunction5Adapter4() {}

    public BrandRegLinkFunction5Adapter4(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return ((MessageWrapperPreviews.relayBrandLink33((Brand) p0, (RegLink) p1, (Brand.ActionCategory) p2, (Boolean) p3, (ChatMessage) p4)));
    }
}
