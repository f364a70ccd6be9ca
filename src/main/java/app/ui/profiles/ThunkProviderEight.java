/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction14's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderEight implements Function0 {
    public ThunkProviderEight() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction14();
    }

    public ThunkProviderEight(int i) {
    }
}
