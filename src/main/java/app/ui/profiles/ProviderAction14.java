/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onLogoutClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction14 implements Function0 {
    public ProviderAction14() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onLogoutClick();
    }

    public ProviderAction14(int i) {
    }
}
