/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onRefresh
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction8 implements Function0 {
    public ProviderAction8() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onRefresh();
    }

    public ProviderAction8(int i) {
    }
}
