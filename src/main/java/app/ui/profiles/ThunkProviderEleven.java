/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction6's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderEleven implements Function0 {
    public ThunkProviderEleven() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction6();
    }

    public ThunkProviderEleven(int i) {
    }
}
