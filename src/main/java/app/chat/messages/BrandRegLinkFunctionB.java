/*
 * Adapts a five-argument Kotlin function to BrandOps.relayBrandLink66 and returns its result.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkFunctionB implements Function5 {
    public BrandRegLinkFunctionB() {}

    @Override
    public final Object invoke(Object brand, Object regLink, Object action, Object flag,
            Object message) {
        // Casts by position to Brand, RegLink, ActionCategory, Boolean and ChatMessage; arguments
        // out of order throw ClassCastException.
        return BrandOps.relayBrandLink66((Brand) brand, (RegLink) regLink,
                (Brand.ActionCategory) action, (Boolean) flag, (ChatMessage) message);
    }

    public BrandRegLinkFunctionB(int i) {}
}
