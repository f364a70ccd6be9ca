/*
 * Adapts a two-argument Kotlin function to ProfileContentPreviews.mapBrandRegLink. It casts the
 * untyped arguments to Brand and RegLink in that order and returns that method's result unchanged.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

/**
 * Lambda forwarding a brand and its registration link to {@link ProfileContentPreviews#mapBrandRegLink}.
 */
public final class BrandRegLinkMapper2 implements Function2 {
    public BrandRegLinkMapper2() {
    }

    @Override
    public final Object invoke(Object brand, Object regLink) {
        // An argument of the wrong type throws ClassCastException here, before the mapping runs.
        return ProfileContentPreviews.mapBrandRegLink((Brand) brand, (RegLink) regLink);
    }

    public BrandRegLinkMapper2(int i) {
    }
}
