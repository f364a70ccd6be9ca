/*
 * Three-argument Kotlin function that casts its arguments to Brand, String and String, in that
 * order, and returns BrandOps.relayBrandText73's result; null values pass through the casts.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function3;

public final class ScreenOAdapter implements Function3 {
    public ScreenOAdapter() {}

    public ScreenOAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Brand brand = (Brand) p0;
        String str = (String) p1;
        String str2 = (String) p2;
        return BrandOps.relayBrandText73(brand, str, str2);
    }
}
