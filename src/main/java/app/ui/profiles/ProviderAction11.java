/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onCloseClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction11 implements Function0 {
    public ProviderAction11() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onCloseClick();
    }

    public ProviderAction11(int i) {
    }
}
