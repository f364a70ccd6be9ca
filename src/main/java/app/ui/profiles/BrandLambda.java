/*
 * Function1 adapter that casts its argument to Brand and returns whatever
 * PreviewSamples.onBrandTapped returns.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandLambda implements Function1 {
    public BrandLambda() {
    }

    @Override
    public final Object invoke(Object it) {
        return PreviewSamples.onBrandTapped((Brand) it);
    }

    public BrandLambda(int i) {
    }
}
