/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction89's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderFourteen implements Function0 {
    public ThunkProviderFourteen() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction89();
    }

    public ThunkProviderFourteen(int i) {
    }
}
