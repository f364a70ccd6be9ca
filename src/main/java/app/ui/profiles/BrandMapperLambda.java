/*
 * Kotlin one-argument function object that casts its argument to Brand and returns the result of
 * ProfileContentKt.ignoreBrand for it.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandMapperLambda implements Function1 {
    public BrandMapperLambda() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentKt.ignoreBrand((Brand) p1);
    }

    public BrandMapperLambda(int i) {}
}
