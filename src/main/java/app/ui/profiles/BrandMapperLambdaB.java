/*
 * Kotlin one-argument function object that casts its argument to Brand and hands it to
 * ProfileContentPreviews.onBrandPicked, returning that call's result.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

public final class BrandMapperLambdaB implements Function1 {
    public BrandMapperLambdaB() {}

    @Override
    public final Object invoke(Object p1) {
        return ProfileContentPreviews.onBrandPicked((Brand) p1);
    }

    public BrandMapperLambdaB(int i) {}
}
