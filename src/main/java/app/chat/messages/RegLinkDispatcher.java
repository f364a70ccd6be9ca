/*
 * Binds a RegLink to a one-argument callback so it can be fired later as a no-argument action;
 * each invocation passes the same stored link and returns Unit.
 */
package app.chat.messages;

import com.velmeria.engage.framework.core.data.model.RegLink;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RegLinkDispatcher implements Function0 {
    public final Function1 callback;
    public final RegLink link;

    public RegLinkDispatcher(Function1 callback, RegLink link) {
        this.callback = callback;
        this.link = link;
    }

    @Override
    public final Object invoke() {
        callback.invoke(link);
        return Unit.INSTANCE;
    }
}
