/*
 * Zero-argument function returning ProfileComposableSingletons.onProfileAction4's result; it has
 * no state and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderTwelve implements Function0 {
    public ThunkProviderTwelve() {
    }

    @Override
    public final Object invoke() {
        return ProfileComposableSingletons.onProfileAction4();
    }

    public ThunkProviderTwelve(int i) {
    }
}
