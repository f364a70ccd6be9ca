package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

/**
 * Passes the brand on to ignoreBrandClick.
 */
public final class IgnoreBrandClickAction implements Function1<Brand, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandClickAction() {}

    /** The argument is not used. */
    public IgnoreBrandClickAction(int i) {}

    @Override
    public final Object invoke(Brand brand) {
        return BrandCardKt.ignoreBrandClick(brand);
    }
}
