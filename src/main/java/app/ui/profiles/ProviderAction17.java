/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onDoneClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction17 implements Function0 {
    public ProviderAction17() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onDoneClick();
    }

    public ProviderAction17(int i) {
    }
}
