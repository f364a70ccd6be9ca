/*
 * Zero-argument function returning ProfileContactBarSingletons.noopActionC's result; it has no
 * state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderFive implements Function0 {
    public ThunkProviderFive() {
    }

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionC();
    }

    public ThunkProviderFive(int i) {
    }
}
