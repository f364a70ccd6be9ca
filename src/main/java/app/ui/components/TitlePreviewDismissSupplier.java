/*
 * Kotlin Function0 whose invoke returns the result of
 * AutoDismissContentPreviews.onTitlePreviewDismiss, letting that static method serve as a
 * callback.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class TitlePreviewDismissSupplier implements Function0 {
    public TitlePreviewDismissSupplier() {
    }

    @Override
    public final Object invoke() {
        return AutoDismissContentPreviews.onTitlePreviewDismiss();
    }

    public TitlePreviewDismissSupplier(int i) {
    }
}
