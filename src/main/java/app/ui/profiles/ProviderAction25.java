/*
 * Stateless no-argument function that returns whatever ProfilePhotoComponents.onTakePhotoClick
 * returns, on every invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction25 implements Function0 {
    public ProviderAction25() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return ProfilePhotoComponents.onTakePhotoClick();
    }

    public ProviderAction25(int i) {
    }
}
