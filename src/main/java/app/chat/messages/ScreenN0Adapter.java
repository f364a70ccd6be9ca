/*
 * Three-argument Kotlin function that casts its arguments to Brand, String and String, in that
 * order, and returns BrandOps.relayBrandText28's result; null values pass through the casts.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class ScreenN0Adapter implements Function3 {
    public ScreenN0Adapter() {}

    public ScreenN0Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Brand brand = (Brand) p0;
        String str = (String) p1;
        String str2 = (String) p2;
        return BrandOps.relayBrandText28(brand, str, str2);
    }
}
