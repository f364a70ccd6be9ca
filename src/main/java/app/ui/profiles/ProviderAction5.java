/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onDeleteClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction5 implements Function0 {
    public ProviderAction5() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onDeleteClick();
    }

    public ProviderAction5(int i) {
    }
}
