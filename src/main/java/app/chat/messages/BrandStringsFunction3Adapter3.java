/*
 * Adapts MessageWrapperPreviews.relayBrandText02 to Function3 by casting the arguments to Brand,
 * String and String in that order and returning the call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringsFunction3Adapter3 implements Function3 {
    public BrandStringsFunction3Adapter3() {}

    public BrandStringsFunction3Adapter3(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        return ((MessageWrapperPreviews.relayBrandText02((Brand) p0, (String) p1, (String) p2)));
    }
}
