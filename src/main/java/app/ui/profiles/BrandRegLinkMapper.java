/*
 * Adapts a two-argument Kotlin function call to ProfileContentPreviews.onBrandLinkTapped by
 * casting the arguments to Brand and RegLink; a mismatched type throws ClassCastException.
 */
package app.ui.profiles;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

public final class BrandRegLinkMapper implements Function2 {
    public BrandRegLinkMapper() {
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ProfileContentPreviews.onBrandLinkTapped((Brand) p1, (RegLink) p2);
    }

    public BrandRegLinkMapper(int i) {
    }
}
