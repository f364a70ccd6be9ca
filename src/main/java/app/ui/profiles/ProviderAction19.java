/*
 * Stateless no-argument function that returns whatever BrandComponents.onBackClick returns, on
 * every single invoke.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ProviderAction19 implements Function0 {
    public ProviderAction19() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return BrandComponents.onBackClick();
    }

    public ProviderAction19(int i) {
    }
}
