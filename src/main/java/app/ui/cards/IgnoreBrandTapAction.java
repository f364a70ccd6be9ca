package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

/**
 * Passes the brand on to ignoreBrandTap.
 */
public final class IgnoreBrandTapAction implements Function1<Brand, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandTapAction() {}

    /** The argument is not used. */
    public IgnoreBrandTapAction(int i) {}

    @Override
    public final Object invoke(Brand brand) {
        return BrandCardKt.ignoreBrandTap(brand);
    }
}
