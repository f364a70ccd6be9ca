package app.ui.profiles;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

/**
 * Text change handler that writes input into the captured state, capped by a fixed limit.
 */
public final class IndexedTextChangeHandler implements Function1 {
    public final int $index;
    public final MutableState $textState;

    public IndexedTextChangeHandler(int index, MutableState mutableState) {
        this.$index = index;
        this.$textState = mutableState;
    }

    @Override
    public final Object invoke(Object s) {
        // The stored index is not used here; the length limit is fixed at 300.
        return ProfileInviteToConnectKt.limitInputLength(300, this.$textState, (String) s);
    }
}
