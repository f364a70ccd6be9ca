package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

/**
 * Passes the brand and link on to ignoreBrandLinkClick.
 */
public final class IgnoreBrandLinkClickAction implements Function2<Brand, RegLink, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandLinkClickAction() {}

    /** The argument is not used. */
    public IgnoreBrandLinkClickAction(int i) {}

    @Override
    public final Object invoke(Brand brand, RegLink link) {
        return BrandCardKt.ignoreBrandLinkClick(brand, link);
    }
}
