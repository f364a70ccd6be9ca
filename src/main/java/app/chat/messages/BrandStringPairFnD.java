/*
 * Adapts MessageWrapperPreviews.relayBrandText39 to Function3: invoke casts its arguments to
 * Brand, String and String and returns that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringPairFnD implements Function3 {
    public BrandStringPairFnD() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count) {
        return MessageWrapperPreviews.relayBrandText39((Brand) name, (String) value, (String) count);
    }

    public BrandStringPairFnD(int i) {
    }
}
