/*
 * Adapts MessageWrapperPreviews.relayBrandText44 to Function3 by casting the arguments to Brand,
 * String and String and returning that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringPairFn implements Function3 {
    public BrandStringPairFn() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count) {
        return MessageWrapperPreviews.relayBrandText44((Brand) name, (String) value, (String) count);
    }

    public BrandStringPairFn(int i) {
    }
}
