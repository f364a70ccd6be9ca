/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onSettingsClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction13 implements Function0 {
    public ProviderAction13() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onSettingsClick();
    }

    public ProviderAction13(int i) {
    }
}
