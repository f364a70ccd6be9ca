/*
 * Adapts ChatThreadKt.ignoreBrandStrings to Function3 by casting the arguments to Brand, String
 * and String. A mistyped argument fails with ClassCastException.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringPairFnC implements Function3 {
    public BrandStringPairFnC() {
    }

    @Override
    public final Object invoke(Object name, Object value, Object count) {
        return ChatThreadKt.ignoreBrandStrings((Brand) name, (String) value, (String) count);
    }

    public BrandStringPairFnC(int i) {
    }
}
