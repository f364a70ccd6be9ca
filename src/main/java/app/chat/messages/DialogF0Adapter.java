/*
 * Five-argument Kotlin function that casts its arguments, in order, to Brand, RegLink,
 * Brand.ActionCategory, Boolean and ChatMessage and returns ActionRouter.onBrandSelectedAgain's
 * result; a mistyped argument throws ClassCastException before the call.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;
import app.message.ChatMessage;

import kotlin.jvm.functions.Function5;

public final class DialogF0Adapter implements Function5 {
    public DialogF0Adapter() {}

    public DialogF0Adapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        return ActionRouter.onBrandSelectedAgain((Brand) p0, (RegLink) p1, (Brand.ActionCategory) p2, (Boolean) p3, (ChatMessage) p4);
    }
}
