/*
 * Five-argument Kotlin function that casts its arguments, in order, to Brand, RegLink,
 * Brand.ActionCategory, Boolean and ChatMessage and returns BrandOps.relayBrandLink27's result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;
import app.message.ChatMessage;

import kotlin.jvm.functions.Function5;

public final class ScreenNAdapter implements Function5 {
    public ScreenNAdapter() {}

    public ScreenNAdapter(int i) {}

    @Override
    public final Object invoke(
            Object p0,
            Object p1,
            Object p2,
            Object p3,
            Object p4) {
        // Casts run in argument order; a wrong type throws ClassCastException before
        // relayBrandLink27 is called.
        return BrandOps.relayBrandLink27(
                (Brand) p0,
                (RegLink) p1,
                (Brand.ActionCategory) p2,
                (Boolean) p3,
                (ChatMessage) p4);
    }
}
