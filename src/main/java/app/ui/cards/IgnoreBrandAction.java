package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

/**
 * Passes the brand on to ignoreBrand.
 */
public final class IgnoreBrandAction implements Function1<Brand, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandAction() {}

    /** The argument is not used. */
    public IgnoreBrandAction(int i) {}

    @Override
    public final Object invoke(Brand brand) {
        return BrandCardKt.ignoreBrand(brand);
    }
}
