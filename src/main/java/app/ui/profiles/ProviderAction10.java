/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onConfirmClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction10 implements Function0 {
    public ProviderAction10() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onConfirmClick();
    }

    public ProviderAction10(int i) {
    }
}
