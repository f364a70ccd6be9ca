package app.ui.cards;

import kotlin.jvm.functions.Function1;

/**
 * Passes the url on to ignoreUrlSelect.
 */
public final class IgnoreUrlSelectAction implements Function1<String, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreUrlSelectAction() {}

    /** The argument is not used. */
    public IgnoreUrlSelectAction(int i) {}

    @Override
    public final Object invoke(String url) {
        return BrandCardKt.ignoreUrlSelect(url);
    }
}
