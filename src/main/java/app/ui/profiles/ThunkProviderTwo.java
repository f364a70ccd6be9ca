/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction27's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderTwo implements Function0 {
    public ThunkProviderTwo() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction27();
    }

    public ThunkProviderTwo(int i) {
    }
}
