/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onHelpClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction12 implements Function0 {
    public ProviderAction12() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onHelpClick();
    }

    public ProviderAction12(int i) {
    }
}
