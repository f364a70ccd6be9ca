/*
 * Five-argument Kotlin function that casts its arguments, in order, to Brand, RegLink,
 * Brand.ActionCategory, Boolean and ChatMessage and returns
 * MessageSendingPreviewSingletons.invokeBrandSelected's result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.Brand;
import com.velmeria.engage.framework.core.data.model.RegLink;
import app.message.ChatMessage;

import kotlin.jvm.functions.Function5;

public final class PlanHAdapter implements Function5 {
    public PlanHAdapter() {}

    public PlanHAdapter(int i) {}

    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3, Object p4) {
        // Any argument of the wrong type throws ClassCastException before invokeBrandSelected is
        // called.
        return MessageSendingPreviewSingletons.invokeBrandSelected(
                (Brand) p0,
                (RegLink) p1,
                (Brand.ActionCategory) p2,
                (Boolean) p3,
                (ChatMessage) p4);
    }
}
