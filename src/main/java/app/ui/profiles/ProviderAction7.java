/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onRetryClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction7 implements Function0 {
    public ProviderAction7() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onRetryClick();
    }

    public ProviderAction7(int i) {
    }
}
