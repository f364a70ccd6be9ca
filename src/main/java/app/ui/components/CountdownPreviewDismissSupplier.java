/*
 * Kotlin Function0 whose invoke returns the result of
 * AutoDismissContentPreviews.onCountdownPreviewDismiss, letting that static method serve as a
 * callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class CountdownPreviewDismissSupplier implements Function0 {
    public CountdownPreviewDismissSupplier() {
    }

    @Override
    public final Object invoke() {
        return AutoDismissContentPreviews.onCountdownPreviewDismiss();
    }

    public CountdownPreviewDismissSupplier(int i) {
    }
}
