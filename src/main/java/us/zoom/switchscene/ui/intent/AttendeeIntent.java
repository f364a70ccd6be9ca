package us.zoom.switchscene.ui.intent;

import androidx.annotation.NonNull;

import us.zoom.switchscene.data.ExternalUiSwitchSceneReason;

/**
 * An event from the meeting that may change what an attendee sees.
 */
public class AttendeeIntent implements ISwitchSceneIntent {
    @NonNull public final ExternalUiSwitchSceneReason type;

    public AttendeeIntent(@NonNull ExternalUiSwitchSceneReason type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        return "AttendeeIntent{" + "type=" + type + "}";
    }
}
