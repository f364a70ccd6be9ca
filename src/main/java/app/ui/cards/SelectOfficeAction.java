package app.ui.cards;

import com.velmeria.engage.framework.core.data.model.Office;

import kotlin.jvm.functions.Function1;

/**
 * Passes the office on to selectOffice.
 */
public final class SelectOfficeAction implements Function1<Office, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public SelectOfficeAction() {}

    /** The argument is not used. */
    public SelectOfficeAction(int i) {}

    @Override
    public final Object invoke(Office office) {
        return OfficeCardKt.selectOffice(office);
    }
}
