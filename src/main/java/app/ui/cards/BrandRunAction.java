/*
 * Turns a one-argument brand callback into a no-argument action by fixing the brand at
 * construction time.
 */
package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the stored brand.
 */
public final class BrandRunAction implements Function0<Unit> {
    public final Function1 callback;
    public final Brand brand;

    public BrandRunAction(Function1 callback, Brand brand) {
        this.callback = callback;
        this.brand = brand;
    }

    @Override
    public final Unit invoke() {
        // Whatever the callback returns is dropped; invoke always reports Unit.INSTANCE.
        callback.invoke(brand);
        return Unit.INSTANCE;
    }
}
