package app.ui.cards;

import kotlin.jvm.functions.Function1;

/**
 * Passes the url on to noOpStringClick.
 */
public final class NoOpStringClickAction implements Function1<String, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public NoOpStringClickAction() {}

    /** The argument is not used. */
    public NoOpStringClickAction(int i) {}

    @Override
    public final Object invoke(String url) {
        return MedicationCardKt.noOpStringClick(url);
    }
}
