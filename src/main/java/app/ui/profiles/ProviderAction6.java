/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onShareClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction6 implements Function0 {
    public ProviderAction6() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onShareClick();
    }

    public ProviderAction6(int i) {
    }
}
