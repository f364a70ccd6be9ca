package app.ui.cards;

import kotlin.jvm.functions.Function1;

/**
 * Passes the url on to ignoreUrlTap.
 */
public final class IgnoreUrlTapAction implements Function1<String, Object> {
    /**
     * Holds no state, so any instance behaves the same.
     */
    public IgnoreUrlTapAction() {}

    /** The argument is not used. */
    public IgnoreUrlTapAction(int i) {}

    @Override
    public final Object invoke(String url) {
        return BrandCardKt.ignoreUrlTap(url);
    }
}
