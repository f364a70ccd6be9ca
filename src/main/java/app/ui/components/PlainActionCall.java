/*
 * No-argument function returning the result of AutoDismissContentPreviews.onPlainAction.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class PlainActionCall implements Function0<Object> {
    @Override
    public final Object invoke() {
        return AutoDismissContentPreviews.onPlainAction();
    }
}
