/*
 * No-argument Kotlin function that passes the Brand captured at construction to the one-argument
 * callback also captured then, and returns Unit.INSTANCE whatever the callback returns. Both
 * fields are set once in the constructor, so every call delivers the same Brand.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BrandCallbackAction implements Function0 {
    public final Function1 brandCallback;
    public final Brand brand;

    public BrandCallbackAction(Function1 function1, Brand brand) {
        this.brandCallback = function1;
        this.brand = brand;
    }

    @Override
    public final Object invoke() {
        this.brandCallback.invoke(this.brand);
        return Unit.INSTANCE;
    }
}
