/*
 * Zero-argument function returning ProfileContactBarSingletons.noopActionF's result; it has no
 * state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderTen implements Function0 {
    public ThunkProviderTen() {
    }

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionF();
    }

    public ThunkProviderTen(int i) {
    }
}
