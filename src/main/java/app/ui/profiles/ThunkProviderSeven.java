/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction71's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderSeven implements Function0 {
    public ThunkProviderSeven() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction71();
    }

    public ThunkProviderSeven(int i) {
    }
}
