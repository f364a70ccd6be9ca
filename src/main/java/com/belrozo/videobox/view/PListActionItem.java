/*
 * Carries out a participant-list menu choice for one user. Three actions are handled here:
 * assigning co-host, expelling through a bottom sheet and separating audio. Every other action
 * goes by ordinal to the plist helper's performUserAction, and compareTo keeps menus in enum
 * order.
 */
package com.belrozo.videobox.view;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.ui.dialog.NewExpelUserBottomSheet;

import us.zoom.uicommon.model.ParticipantActionItem;

/**
 * One entry of a participant's action menu in the participant list: what it does, its label and
 * its text colour. Entries sort by the order of their actions in {@link PListAction}, so a menu
 * built in any order reads the same way.
 */
public class PListActionItem extends ParticipantActionItem implements Comparable<PListActionItem> {

    /** The participant actions, in the order the menu shows them. */
    public enum PListAction {
        /**
         * Order matters twice: it sets the menu order and the ordinal handed to performUserAction,
         * so inserting or moving a constant changes which action code the helper receives.
         */
        ITEM_RAISE_HAND,
        ITEM_LOWER_HAND,
        ITEM_CHANGE_PANELIST_APPEARANCE,
        ITEM_CHANGE_NAME,
        ITEM_SHARE_MY_PRONOUNS,
        ITEM_UNSHARE_MY_PRONOUNS,
        ITEM_MOVE_TO_MAIN_STAGE,
        ITEM_MOVE_TO_BACKSTAGE,
        ITEM_MUTE,
        ITEM_REQUEST_SHARE,
        ITEM_CHAT,
        ITEM_SPOTLIGHT_VIDEO,
        ITEM_UNSPOTLIGHT_VIDEO,
        ITEM_MAKE_HOST,
        ITEM_ASSIGN_COHOST,
        ITEM_STOP_VIDEO,
        ITEM_ASK_TO_START_VIDEO,
        ITEM_ASSIGN_CC_TYPER,
        ITEM_WITHDRAW_CC_TYPER,
        ITEM_STOP_AUDIO_SHARE,
        ITEM_WITHDRAW_COHOST,
        ITEM_FECC_ADD_TO_GROUP,
        ITEM_FECC_REMOVE_FROM_GROUP,
        ITEM_FECC_START_CAMERA_CONTROL,
        ITEM_FECC_REQUEST_CTRL,
        ITEM_FECC_GIVE_UP_CTRL,
        ITEM_SHOW_ROOM,
        ITEM_HIDE_ROOM,
        ITEM_SELECT_VIDEO,
        ITEM_SELECT_AUDIO,
        ITEM_SEPARATE_AUDIO,
        ITEM_ALLOW_RECORD,
        ITEM_ALLOW_MULTI_PIN,
        ITEM_REMOVE_LOCAL_STREAM_PRIVILEGE,
        ITEM_ENTER_SILENT_MODE,
        ITEM_LEAVE_SILENT_MODE,
        ITEM_DOWNGRADE_TO_ATTENDEE,
        ITEM_INVITE_TO_PBR,
        ITEM_SHOW_DIALPAD,
        ITEM_EXPEL
    }

    @NonNull
    private final PListAction mAction;

    /**
     * The ordinal also becomes the base item's id; for example, ITEM_MUTE is 8.
     */
    public PListActionItem(@NonNull PListAction action, @Nullable String label, int textColor) {
        super(action.ordinal(), label, textColor);
        mAction = action;
    }

    @NonNull
    public PListAction getPListAction() {
        return mAction;
    }

    @Override
    public boolean performAction(@NonNull ParticipantActionFromType fromType, @NonNull DialogFragment fragment,
                                 int confInstType, long webinarUserId, long userId) {
        ZmPListMultiInstHelper helper = ZmPListMultiInstHelper.getInstance();
        switch (mAction) {
            case ITEM_ASSIGN_COHOST:
                return helper.sendAssignCoHostCmd(userId);
            // The sheet needs the activity's fragment manager; a detached fragment yields false
            // and shows nothing.
            case ITEM_EXPEL: {
                FragmentActivity activity = fragment.getActivity();
                if (activity == null) {
                    return false;
                }
                NewExpelUserBottomSheet.showForUserId(activity.getSupportFragmentManager(), userId);
                return true;
            }
            // The outcome of the settings call is not checked, so this branch always returns true.
            case ITEM_SEPARATE_AUDIO:
                helper.getDefaultSettings().onClickSeparateAudio(userId);
                return true;
            default:
                // For example, ITEM_CHAT is sent as 10, together with confInstType and userId.
                return helper.performUserAction(confInstType, mAction.ordinal(), userId);
        }
    }

    /**
     * Compares actions only, so two items with the same action but different labels compare equal.
     */
    @Override
    public int compareTo(@NonNull PListActionItem other) {
        return mAction.compareTo(other.mAction);
    }

}
