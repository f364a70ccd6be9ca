/*
 * Stateless no-argument Kotlin function whose invoke returns whatever
 * BrandComponents.onPreviewButtonClick returns, on every call.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ButtonWithCallbackPreviewLambda implements Function0 {
    public ButtonWithCallbackPreviewLambda() {
    }
    
    @Override()
    public final java.lang.Object invoke() {
        return BrandComponents.onPreviewButtonClick();
    }

    public ButtonWithCallbackPreviewLambda(int i) {
    }
}
