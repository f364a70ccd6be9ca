/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onSaveClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction2 implements Function0 {
    public ProviderAction2() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onSaveClick();
    }

    public ProviderAction2(int i) {
    }
}
