package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

/**
 * Passes the office on to dismissOffice.
 */
public final class DismissOfficeAction implements Function1<Office, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public DismissOfficeAction() {}

    /** The argument is not used. */
    public DismissOfficeAction(int i) {}

    @Override
    public final Object invoke(Office office) {
        return OfficeCardKt.dismissOffice(office);
    }
}
