package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

/**
 * Passes the brand and link on to ignoreBrandLinkTap.
 */
public final class IgnoreBrandLinkTapAction implements Function2<Brand, RegLink, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandLinkTapAction() {}

    /** The argument is not used. */
    public IgnoreBrandLinkTapAction(int i) {}

    @Override
    public final Object invoke(Brand brand, RegLink link) {
        return BrandCardKt.ignoreBrandLinkTap(brand, link);
    }
}
