/*
 * Zero-argument function returning ProfileContactBarSingletons.noopActionD's result; it has no
 * state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderFour implements Function0 {
    public ThunkProviderFour() {
    }

    @Override
    public final Object invoke() {
        return ProfileContactBarSingletons.noopActionD();
    }

    public ThunkProviderFour(int i) {
    }
}
