/*
 * Kotlin two-argument function object that casts its arguments to Brand and RegLink, in that
 * order, and returns ProfileContentKt.ignoreBrandLink's result for the pair.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

public final class BrandRegLinkLambda implements Function2 {
    public BrandRegLinkLambda() {}

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Arguments given in the other order fail the first cast with ClassCastException.
        return ProfileContentKt.ignoreBrandLink((Brand) p1, (RegLink) p2);
    }

    public BrandRegLinkLambda(int i) {}
}
