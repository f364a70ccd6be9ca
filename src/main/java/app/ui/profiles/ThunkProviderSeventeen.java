/*
 * Zero-argument function returning ShareDbcModalSingletons.noopShareF's result; it has no state
 * and ignores the int constructor argument.
 */
package app.ui.profiles;

import kotlin.jvm.functions.Function0;

public final class ThunkProviderSeventeen implements Function0 {
    public ThunkProviderSeventeen() {
    }

    @Override
    public final Object invoke() {
        return ShareDbcModalSingletons.noopShareF();
    }

    public ThunkProviderSeventeen(int i) {
    }
}
