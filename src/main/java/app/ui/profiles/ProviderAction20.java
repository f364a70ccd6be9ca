/*
 * Stateless no-argument function that returns whatever BrandComponents.onRetryClick returns, on
 * every single invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction20 implements Function0 {
    public ProviderAction20() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return BrandComponents.onRetryClick();
    }

    public ProviderAction20(int i) {
    }
}
