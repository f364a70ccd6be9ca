/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onEditClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction4 implements Function0 {
    public ProviderAction4() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onEditClick();
    }

    public ProviderAction4(int i) {
    }
}
