/*
 * Three-argument callback that casts its inputs to Brand, String and String and hands them to
 * BrandOps.relayBrandText31$lambda$120$lambda$64, returning its result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class BrandFieldHandler implements Function3 {
    public BrandFieldHandler() {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Brand b = (Brand) p0;
        String s1 = (String) p1;
        String s2 = (String) p2;
        return BrandOps.relayBrandText31$lambda$120$lambda$64(b, s1, s2);
    }

    public BrandFieldHandler(int i) {}
}
