/*
 * No-argument function returning the result of AutoDismissContentPreviews.onIconAction.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class IconActionCall implements Function0<Object> {
    @Override
    public final Object invoke() {
        return AutoDismissContentPreviews.onIconAction();
    }
}
