/*
 * Stateless no-argument function that returns whatever ProfileSettingsComponents.onPhotoClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction15 implements Function0 {
    public ProviderAction15() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfileSettingsComponents.onPhotoClick();
    }

    public ProviderAction15(int i) {
    }
}
