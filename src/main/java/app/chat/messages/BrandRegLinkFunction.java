/*
 * Adapts a five-argument Kotlin function to ValidationHelpers.invokeBrandLinked and returns its
 * result without change.
 */
package app.chat.messages;

import app.message.ChatMessage;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function5;

public final class BrandRegLinkFunction implements Function5 {
    public BrandRegLinkFunction() {}

    @Override
    public final Object invoke(Object brand, Object regLink, Object action, Object flag,
            Object message) {
        // The arguments are cast by position to Brand, RegLink, Brand.ActionCategory, Boolean and
        // ChatMessage. If the order is wrong, a ClassCastException is thrown before the helper
        // runs.
        return ValidationHelpers.invokeBrandLinked(
                (Brand) brand,
                (RegLink) regLink,
                (Brand.ActionCategory) action,
                (Boolean) flag,
                (ChatMessage) message);
    }

    public BrandRegLinkFunction(int i) {}
}
