/*
 * Stores an office with a one-argument callback so that calling invoke later delivers that office
 * to it.
 */
package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Invokes the callback with the stored office.
 */
public final class OfficeCallbackAction implements Function0<Unit> {
    public final Function1 callback;
    public final Office office;

    public OfficeCallbackAction(Function1 callback, Office office) {
        this.callback = callback;
        this.office = office;
    }

    @Override
    public final Unit invoke() {
        // The same stored office is passed on every call, and the callback's result is discarded.
        callback.invoke(office);
        return Unit.INSTANCE;
    }
}
