/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onDismiss
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction9 implements Function0 {
    public ProviderAction9() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onDismiss();
    }

    public ProviderAction9(int i) {
    }
}
