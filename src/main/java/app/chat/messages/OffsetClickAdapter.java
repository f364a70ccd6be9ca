package app.chat.messages;

import androidx.compose.ui.geometry.Offset;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Wraps a 0-arg lambda as Function1<Offset, kotlin.Unit>; the offset is ignored.
 */
public final class OffsetClickAdapter implements Function1<Offset, kotlin.Unit> {
    public final Function0<kotlin.Unit> onTap;

    public OffsetClickAdapter(Function0<kotlin.Unit> onTap) {
        this.onTap = onTap;
    }

    @Override
    public kotlin.Unit invoke(Offset offset) {
        // The Offset argument is dropped; only the tap itself reaches the wrapped action.
        onTap.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
