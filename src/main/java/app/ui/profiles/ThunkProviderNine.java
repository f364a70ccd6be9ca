/*
 * Zero-argument function returning ProfileContactBarSingletons.noopActionB's result; it has no
 * state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderNine implements Function0 {
    public ThunkProviderNine() {
    }

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionB();
    }

    public ThunkProviderNine(int i) {
    }
}
