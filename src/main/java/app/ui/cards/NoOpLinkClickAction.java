package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function2;

/**
 * Passes the brand and link on to noOpLinkClick.
 */
public final class NoOpLinkClickAction implements Function2<Brand, RegLink, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public NoOpLinkClickAction() {}

    /** The argument is not used. */
    public NoOpLinkClickAction(int i) {}

    @Override
    public final Object invoke(Brand brand, RegLink link) {
        return MedicationCardKt.noOpLinkClick(brand, link);
    }
}
