/*
 * Stateless no-argument function that returns whatever BrandComponents.onRefresh returns, on every
 * single invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction18 implements Function0 {
    public ProviderAction18() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return BrandComponents.onRefresh();
    }

    public ProviderAction18(int i) {
    }
}
