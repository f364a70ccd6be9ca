/*
 * Zero-argument function returning ProfileContentPreviews.noOpSave's result; it has no state and
 * ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderThirteen implements Function0 {
    public ThunkProviderThirteen() {
    }

    @Override
    public final Object invoke() {
        return ProfileContentPreviews.noOpSave();
    }

    public ThunkProviderThirteen(int i) {
    }
}
