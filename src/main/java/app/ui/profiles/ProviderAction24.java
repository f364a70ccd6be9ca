/*
 * Stateless no-argument function that returns whatever ProfilePhotoComponents.onRemovePhotoClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction24 implements Function0 {
    public ProviderAction24() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfilePhotoComponents.onRemovePhotoClick();
    }

    public ProviderAction24(int i) {
    }
}
