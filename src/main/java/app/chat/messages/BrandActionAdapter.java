package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds a Brand to a (Brand) -> kotlin.Unit handler so it can be used
 * wherever a () -> kotlin.Unit callback is required.
 */
public final class BrandActionAdapter implements Function0<kotlin.Unit> {
    public final Function1<Brand, kotlin.Unit> handler;
    public final Brand brand;

    public BrandActionAdapter(Function1<Brand, kotlin.Unit> handler, Brand brand) {
        this.handler = handler;
        // The Brand is fixed at construction, so every invocation hands the same instance to the
        // handler.
        this.brand = brand;
    }

    @Override
    public kotlin.Unit invoke() {
        // The handler runs once per call with the stored Brand, and its own return value is
        // dropped.
        handler.invoke(brand);
        return kotlin.Unit.INSTANCE;
    }
}
