package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

/**
 * Passes the office on to tapOffice.
 */
public final class TapOfficeAction implements Function1<Office, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public TapOfficeAction() {}

    /** The argument is not used. */
    public TapOfficeAction(int i) {}

    @Override
    public final Object invoke(Office office) {
        return OfficeCardKt.tapOffice(office);
    }
}
