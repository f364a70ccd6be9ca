/*
 * Casts three arguments to Brand, String and String and forwards them to
 * BrandOps.relayBrandText84$lambda$34, returning that call's result unchanged.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandDetailBuilder implements Function3 {
    public BrandDetailBuilder() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Brand b = (Brand) p0;
        String s1 = (String) p1;
        String s2 = (String) p2;
        return BrandOps.relayBrandText84$lambda$34(b, s1, s2);
    }

    public BrandDetailBuilder(int i) {}
}
