/*
 * Zero-argument function returning ProfileContentPreviews.noOpAction's result; it has no state and
 * ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderFifteen implements Function0 {
    public ThunkProviderFifteen() {
    }

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpAction();
    }

    public ThunkProviderFifteen(int i) {
    }
}
