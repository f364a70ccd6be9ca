package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.switchscene.data.ExtralState;

/**
 * An extra share state changed; value holds its new value (a Boolean for both states).
 */
public class ShareExtraStateIntent implements ISwitchSceneIntent {
    @NonNull public final ExtralState type;
    @Nullable public final Object value;

    public ShareExtraStateIntent(@NonNull ExtralState type, @Nullable Object value) {
        this.type = type;
        this.value = value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ShareExtraStateIntent{" + "type=" + type + ", value=" + value + "}";
    }
}
