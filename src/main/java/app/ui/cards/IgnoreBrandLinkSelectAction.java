package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

/**
 * Passes the brand and link on to ignoreBrandLinkSelect.
 */
public final class IgnoreBrandLinkSelectAction implements Function2<Brand, RegLink, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandLinkSelectAction() {}

    /** The argument is not used. */
    public IgnoreBrandLinkSelectAction(int i) {}

    @Override
    public final Object invoke(Brand brand, RegLink link) {
        return BrandCardKt.ignoreBrandLinkSelect(brand, link);
    }
}
