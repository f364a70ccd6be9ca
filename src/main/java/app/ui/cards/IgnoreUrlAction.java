package app.ui.cards;

import kotlin.jvm.functions.Function1;

/**
 * Passes the url on to ignoreUrl.
 */
public final class IgnoreUrlAction implements Function1<String, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreUrlAction() {}

    /** The argument is not used. */
    public IgnoreUrlAction(int i) {}

    @Override
    public final Object invoke(String url) {
        return BrandCardKt.ignoreUrl(url);
    }
}
