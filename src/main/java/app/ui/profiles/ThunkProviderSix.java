/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction8's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderSix implements Function0 {
    public ThunkProviderSix() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction8();
    }

    public ThunkProviderSix(int i) {
    }
}
