/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction10's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderOne implements Function0 {
    public ThunkProviderOne() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction10();
    }

    public ThunkProviderOne(int i) {
    }
}
