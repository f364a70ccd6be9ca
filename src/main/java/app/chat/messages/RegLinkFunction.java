/*
 * Casts its one argument to RegLink and hands it to ComposeFlagActions.forwardRegLinkClick,
 * returning that call's result.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.jvm.functions.Function1;

public final class RegLinkFunction implements Function1 {
    public RegLinkFunction() {}

    @Override
    public final Object invoke(Object regLink) {
        return ComposeFlagActions.forwardRegLinkClick((RegLink) regLink);
    }

    public RegLinkFunction(int i) {}
}
