/*
 * Adapts MessageWrapperPreviews.relayBrandText76 to Function3 by casting the arguments to Brand,
 * String and String in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringsFunction3Adapter implements Function3 {
    public BrandStringsFunction3Adapter() {}

    public BrandStringsFunction3Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageWrapperPreviews.relayBrandText76((Brand) p0, (String) p1, (String) p2)));
    }
}
