/*
 * Stateless no-argument function that returns whatever ProfilePhotoComponents.onChoosePhotoClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction23 implements Function0 {
    public ProviderAction23() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfilePhotoComponents.onChoosePhotoClick();
    }

    public ProviderAction23(int i) {
    }
}
