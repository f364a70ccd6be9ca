/*
 * Casts a Brand and two Strings, in call order, and hands them to BrandOps.relayBrandText53,
 * returning its result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringsFunction implements Function3 {
    public BrandStringsFunction() {}

    @Override
    public final Object invoke(Object brand, Object text, Object label) {
        return BrandOps.relayBrandText53((Brand) brand, (String) text, (String) label);
    }

    public BrandStringsFunction(int i) {}
}
