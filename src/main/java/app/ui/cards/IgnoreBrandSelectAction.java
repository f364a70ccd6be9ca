package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function1;

/**
 * Passes the brand on to ignoreBrandSelect.
 */
public final class IgnoreBrandSelectAction implements Function1<Brand, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreBrandSelectAction() {}

    /** The argument is not used. */
    public IgnoreBrandSelectAction(int i) {}

    @Override
    public final Object invoke(Brand brand) {
        return BrandCardKt.ignoreBrandSelect(brand);
    }
}
