/*
 * No-argument function returning whatever AutoDismissContentPreviews.onCountdownAction returns.
 */
package app.ui.components;

import kotlin.jvm.functions.Function0;

public final class CountdownActionCall implements Function0<Object> {
    @Override
    public final Object invoke() {
        return AutoDismissContentPreviews.onCountdownAction();
    }
}
