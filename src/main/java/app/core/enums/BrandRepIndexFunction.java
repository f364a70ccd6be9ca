/*
 * Wraps Person.Rep.formatBrandName as a Kotlin Function1 over a Brand; invoke casts its argument,
 * so passing any other type throws ClassCastException.
 */
package app.core.enums;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.jvm.functions.Function1;

public final class BrandRepIndexFunction implements Function1 {
    public BrandRepIndexFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object it) {
        return Person.Rep.formatBrandName((Brand) it);
    }

    public BrandRepIndexFunction(int i) {}
}
