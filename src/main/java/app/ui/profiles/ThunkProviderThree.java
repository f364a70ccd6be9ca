/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction1's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderThree implements Function0 {
    public ThunkProviderThree() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction1();
    }

    public ThunkProviderThree(int i) {
    }
}
