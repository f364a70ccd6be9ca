/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onNextClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction16 implements Function0 {
    public ProviderAction16() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onNextClick();
    }

    public ProviderAction16(int i) {
    }
}
