/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onCancelClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction3 implements Function0 {
    public ProviderAction3() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onCancelClick();
    }

    public ProviderAction3(int i) {
    }
}
