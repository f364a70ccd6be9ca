/*
 * Stateless no-argument function that returns whatever BrandComponents.onAddClick returns, on
 * every single invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction21 implements Function0 {
    public ProviderAction21() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return BrandComponents.onAddClick();
    }

    public ProviderAction21(int i) {
    }
}
