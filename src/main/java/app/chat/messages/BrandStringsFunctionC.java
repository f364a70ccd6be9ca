/*
 * Casts a Brand and two Strings, in call order, and hands them to BrandOps.relayBrandText38,
 * returning its result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandStringsFunctionC implements Function3 {
    public BrandStringsFunctionC() {}

    @Override
    public final Object invoke(Object brand, Object text, Object label) {
        return BrandOps.relayBrandText38((Brand) brand, (String) text, (String) label);
    }

    public BrandStringsFunctionC(int i) {}
}
