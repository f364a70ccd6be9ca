/*
 * Binds a Person.Rep to a one-argument callback, producing a no-argument action that delivers that
 * rep when invoked.
 */
package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Person;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the stored rep.
 */
public final class RepCallbackAction implements Function0<Unit> {
    public final Function1 callback;
    public final Person.Rep rep;

    public RepCallbackAction(Function1 callback, Person.Rep rep) {
        this.callback = callback;
        this.rep = rep;
    }

    @Override
    public final Unit invoke() {
        // Only the rep is passed; the callback's return value is dropped and Unit returned.
        callback.invoke(rep);
        return Unit.INSTANCE;
    }
}
