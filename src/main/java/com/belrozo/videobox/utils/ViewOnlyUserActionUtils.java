/*
 * Builds the video-menu actions for a view-only user and carries out the one picked.
 * getViewOnlyActionItems returns an empty list unless the local user is host or co-host; otherwise
 * it returns promote first, then expel, both in one text color. performAction then opens the expel
 * sheet, or looks the user up and hands a promotion request to the VideoMenuFragment; it returns
 * true only when the action was handed on.
 */
package com.belrozo.videobox.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.meeting.PromoteOrDowngradeItem;
import com.belrozo.videobox.conference.ui.dialog.NewExpelUserBottomSheet;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.dialog.VideoMenuFragment;

import java.util.ArrayList;

import us.zoom.uicommon.model.ParticipantActionItem;
import us.zoom.videomeetings.R;

/**
 * The video-menu actions for a view-only user (a webinar attendee seen in the meeting): the host
 * or a co-host may promote the user to panelist or remove the user.
 */
public final class ViewOnlyUserActionUtils {

    private ViewOnlyUserActionUtils() {
    }

    /** One view-only user's action; runs on the user the menu was built for. */
    public static class ViewOnlyActionItem extends ParticipantActionItem {
        public static final int ACTION_PROMOTE_TO_PANELIST = 0;
        /**
         * Any action code other than this one takes the promote path in performAction.
         */
        public static final int ACTION_EXPEL = 1;

        public ViewOnlyActionItem(int action, @Nullable String label, int textColor) {
            super(action, label, textColor);
        }

        @Override
        public boolean performAction(@NonNull ParticipantActionFromType fromType, @NonNull DialogFragment fragment,
                                     int confInstType, long webinarUserId, long userId) {
            // Expel needs only the id, so it does not depend on finding the user in the conf
            // instance.
            if (getAction() == ACTION_EXPEL) {
                FragmentActivity activity = fragment.getActivity();
                // A fragment no longer attached has no activity and no fragment manager to show
                // the sheet with.
                if (activity == null) {
                    return false;
                }
                NewExpelUserBottomSheet.showForUserId(activity.getSupportFragmentManager(), userId);
                return true;
            }
            // Only userId is used for the lookup; webinarUserId is ignored here.
            CmmUser user = ConfInstMgr.getInstance().getConfInst(confInstType).getUserById(userId);
            // Promotion goes through the menu fragment itself, so a missing user or any other
            // fragment type gives false and nothing happens.
            if (user == null || !(fragment instanceof VideoMenuFragment)) {
                return false;
            }
            ((VideoMenuFragment) fragment).promoteOrDowngrade(new PromoteOrDowngradeItem(
                    PromoteOrDowngradeItem.TYPE_PROMOTE_TO_PANELIST, user.getConfUserID(), user.getScreenName()));
            return true;
        }
    }

    @NonNull
    public static ArrayList<ParticipantActionItem> getViewOnlyActionItems(int confInstType, long userId,
                                                                          long webinarUserId, boolean isWhiteText) {
        ArrayList<ParticipantActionItem> items = new ArrayList<>();
        Context context = VideoBoxApplication.getNonNullInstance();
        CmmUser myself = ConfInstMgr.getInstance().getConfInst(confInstType).getMyself();
        // A missing local user counts as not host, and the menu gets no view-only actions.
        if (myself == null || !myself.isHostCoHost()) {
            return items;
        }
        // The color is resolved once and shared: white text when isWhiteText is true, otherwise
        // the primary text color.
        int textColor = context.getResources().getColor(isWhiteText ? R.color.zm_v1_white_500 : R.color.zm_v2_txt_primary);
        items.add(new ViewOnlyActionItem(ViewOnlyActionItem.ACTION_PROMOTE_TO_PANELIST,
                context.getString(R.string.zm_plist_item_change_role_219976), textColor));
        items.add(new ViewOnlyActionItem(ViewOnlyActionItem.ACTION_EXPEL,
                context.getString(R.string.zm_mi_expel), textColor));
        return items;
    }
}
