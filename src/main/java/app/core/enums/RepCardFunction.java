/*
 * Adapts RepCard.detailLineSingle into a Kotlin Function1 that takes a Brand; the int constructor
 * ignores its argument and builds the same stateless instance.
 */
package app.core.enums;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RepCard;

import kotlin.jvm.functions.Function1;

public final class RepCardFunction implements Function1 {
    public RepCardFunction() {}

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object b) {
        return RepCard.detailLineSingle((Brand) b);
    }

    public RepCardFunction(int i) {}
}
