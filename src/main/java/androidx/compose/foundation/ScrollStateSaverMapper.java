/*
 * Exposes ScrollState.b as a Kotlin Function2. invoke casts its first argument to SaverScope and
 * its second to ScrollState, so a wrong type in either throws ClassCastException. The int
 * constructor ignores its value.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

public final class ScrollStateSaverMapper implements Function2 {
    public ScrollStateSaverMapper() {
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ScrollState.b((SaverScope) obj, (ScrollState) obj2);
    }

    public ScrollStateSaverMapper(int i) {
    }
}
