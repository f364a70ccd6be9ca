/*
 * Pairs a brand and a RegLink with a two-argument callback so both are delivered later through a
 * no-argument Kotlin action.
 */
package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Invokes the callback with the stored brand and link.
 */
public final class BrandLinkAction implements Function0<Unit> {
    public final Function2 callback;
    public final Brand brand;
    public final RegLink link;

    public BrandLinkAction(Function2 callback, Brand brand, RegLink link) {
        this.callback = callback;
        this.brand = brand;
        this.link = link;
    }

    @Override
    public final Unit invoke() {
        // Arguments go in brand-then-link order, and the callback's result is discarded in favour
        // of Unit.
        callback.invoke(brand, link);
        return Unit.INSTANCE;
    }
}
