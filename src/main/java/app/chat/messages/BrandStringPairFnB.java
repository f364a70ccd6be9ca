/*
 * Adapts MessageWrapperPreviews.relayBrandText83 to Function3: invoke casts its arguments to
 * Brand, String and String and returns that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringPairFnB implements Function3 {
    public BrandStringPairFnB() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count) {
        return MessageWrapperPreviews.relayBrandText83((Brand) name, (String) value, (String) count);
    }

    public BrandStringPairFnB(int i) {
    }
}
