package us.zoom.uicommon.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * One entry of a participant's action menu (participant list or video menu); clicking it runs
 * the action on the user it was built for.
 */
public abstract class ParticipantActionItem extends MenuItemModel {

    /** Where the menu holding the item was opened. */
    public enum ParticipantActionFromType {
        PLIST,
        VIDEO_MENU
    }

    public ParticipantActionItem(int action, @Nullable String label, int textColor) {
        super(action, label, textColor, true);
    }

    /**
     * Runs the action for the user; true when it was handled and the menu may close.
     */
    public abstract boolean performAction(@NonNull ParticipantActionFromType fromType, @NonNull DialogFragment fragment,
                                          int confInstType, long webinarUserId, long userId);
}
