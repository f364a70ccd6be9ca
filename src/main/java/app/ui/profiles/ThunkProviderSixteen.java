/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction43's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderSixteen implements Function0 {
    public ThunkProviderSixteen() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction43();
    }

    public ThunkProviderSixteen(int i) {
    }
}
