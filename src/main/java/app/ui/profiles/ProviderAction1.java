/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onBackClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction1 implements Function0 {
    public ProviderAction1() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onBackClick();
    }

    public ProviderAction1(int i) {
    }
}
