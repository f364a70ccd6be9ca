/*
 * Binds one Office to a one-argument callback so the pair can run as a no-argument Function0
 * returning Unit.INSTANCE.
 */
package app.ui.components;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OfficeAction implements Function0 {

    public final Function1 callback;

    public final Office office;

    /**
     * Both references are kept exactly as passed, so each invoke hands the same Office to the same
     * callback.
     */
    public OfficeAction(Function1 function1, Office office) {
        this.callback = function1;
        this.office = office;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.office);
        return Unit.INSTANCE;
    }
}
