package app.ui.cards;

import kotlin.jvm.functions.Function1;

/**
 * Passes the url on to ignoreUrlClick.
 */
public final class IgnoreUrlClickAction implements Function1<String, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreUrlClickAction() {}

    /** The argument is not used. */
    public IgnoreUrlClickAction(int i) {}

    @Override
    public final Object invoke(String url) {
        return BrandCardKt.ignoreUrlClick(url);
    }
}
