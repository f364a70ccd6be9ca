/*
 * Wraps Person.Rep.formatBrandLabel as a Kotlin Function1 over a Brand; invoke casts its argument,
 * so passing a non-Brand throws ClassCastException.
 */
package app.core.enums;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class BrandRepHeadFunction implements Function1 {
    public BrandRepHeadFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return Person.Rep.formatBrandLabel((Brand) it);
    }

    public BrandRepHeadFunction(int i) {}
}
