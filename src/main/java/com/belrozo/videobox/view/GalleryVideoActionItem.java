/*
 * Turns a gallery-video menu choice into an action: performAction switches on the bound
 * GalleryVideoAction and either sends a scene-switch intent, moves a sharer's screen index, opens
 * or resets the gallery order, or pins or unpins a video. The return value reports whether the
 * action was carried out; without an activity, view model, share source or screen info it is
 * false.
 */
package com.belrozo.videobox.view;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.ZmNativeUIMgr;
import com.belrozo.videobox.conference.ui.dialog.ReorderGalleryFragment;
import com.belrozo.videobox.utils.MeetingCommonUtils;

import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.share.base.ShareComponent;
import us.zoom.switchscene.data.SwitchPrincipleSceneReason;
import us.zoom.switchscene.helper.SwitchSceneHelper;
import us.zoom.switchscene.ui.data.PrincipleScene;
import us.zoom.switchscene.ui.intent.SwitchPrincipleSceneIntent;
import us.zoom.switchscene.viewmodel.SwitchSceneViewModel;
import us.zoom.uicommon.model.ParticipantActionItem;

/**
 * A gallery, share-screen or pin entry of the video menu. Entries sort by the order of their
 * actions in {@link GalleryVideoAction}.
 */
public class GalleryVideoActionItem extends ParticipantActionItem implements Comparable<GalleryVideoActionItem> {

    /** The video menu's own actions, in the order the menu shows them. */
    public enum GalleryVideoAction {
        /**
         * Declaration order is both the sort order used by compareTo and, through ordinal, the id
         * given to ParticipantActionItem; moving a constant changes both.
         */
        ITEM_SCALE_SHARE_SCREEN,
        ITEM_NEXT_SCREEN,
        ITEM_PREVIOUS_SCREEN,
        ITEM_REORDER_GALLERY,
        ITEM_RESET_GALLERY_ORDER,
        ITEM_PIN,
        ITEM_REPLACE_PIN,
        ITEM_REMOVE_PIN
    }

    @NonNull
    private final GalleryVideoAction mAction;

    /**
     * The action's ordinal becomes the base item's id; for example, ITEM_PIN gives 5.
     */
    public GalleryVideoActionItem(@NonNull GalleryVideoAction action, @Nullable String label, int textColor) {
        super(action.ordinal(), label, textColor);
        mAction = action;
    }

    @NonNull
    public GalleryVideoAction getGalleryVideoAction() {
        return mAction;
    }

    @Override
    public boolean performAction(@NonNull ParticipantActionFromType fromType, @NonNull DialogFragment fragment,
                                 int confInstType, long webinarUserId, long userId) {
        switch (mAction) {
            // Asks the scene view model to switch between the main scene and the gallery scene;
            // the intent always names MainScene.
            case ITEM_SCALE_SHARE_SCREEN: {
                FragmentActivity activity = fragment.getActivity();
                SwitchSceneViewModel viewModel =
                        activity == null ? null : SwitchSceneHelper.getSwitchSceneViewModel(activity);
                if (viewModel == null) {
                    return false;
                }
                viewModel.sendUiIntent(new SwitchPrincipleSceneIntent(PrincipleScene.MainScene,
                        SwitchPrincipleSceneReason.SwitchBetweenMainSceneAndGalleryScene));
                return true;
            }
            // Here userId is the sharer whose screens are stepped.
            case ITEM_NEXT_SCREEN:
                return moveScreen(userId, 1);
            case ITEM_PREVIOUS_SCREEN:
                return moveScreen(userId, -1);
            case ITEM_REORDER_GALLERY: {
                Activity activity = fragment.getActivity();
                if (activity == null) {
                    return false;
                }
                ReorderGalleryFragment.show(activity, confInstType);
                return true;
            }
            // Returns the native manager's own result for the given conference instance.
            case ITEM_RESET_GALLERY_ORDER:
                return ZmNativeUIMgr.getInstance().resetUserOrder(confInstType);
            // Pin and replace-pin make the same call, pinVideo with true, for the chosen user.
            case ITEM_PIN:
            case ITEM_REPLACE_PIN:
                return MeetingCommonUtils.pinVideo(userId, true);
            case ITEM_REMOVE_PIN:
                return MeetingCommonUtils.unPinVideo();
            default:
                return false;
        }
    }

    /** Shows the sharer's next (step 1) or previous (step -1) screen. */
    private static boolean moveScreen(long userId, int step) {
        ShareComponent shareComponent = ShareComponent.INSTANCE;
        ShareSourceManager mgr = MeetingSdkManager.INSTANCE.getMeetingContainer().getZoomShare().getShareSourceManager();
        ConfInstInfo confInstInfo = ConfInstBundleUtils.toConfInstInfo(shareComponent.getConfInstanceType());
        // Only the user's first share source is stepped; with no source there is nothing to move.
        List<Long> shareSourceIds = mgr.getShareSourceIdsByUserId(confInstInfo, userId);
        if (shareSourceIds == null || shareSourceIds.isEmpty()) {
            return false;
        }
        long shareSourceId = shareSourceIds.get(0);
        ConfAppProtos.TScreensParam screen =
                shareComponent.getCommonShareUtil().getScreensParam(shareComponent.getConfInstanceType(), shareSourceId);
        if (screen == null) {
            return false;
        }
        // The new index is the current one plus step; for example, current 2 with step -1 asks for
        // 1. No bounds are checked here, so setScreenIndex's result is returned.
        return mgr.setScreenIndex(confInstInfo, shareSourceId, screen.getCurrentIndex() + step);
    }

    /**
     * Orders by enum declaration, so a sorted menu puts scale-share-screen first and remove-pin
     * last.
     */
    @Override
    public int compareTo(@NonNull GalleryVideoActionItem other) {
        return mAction.compareTo(other.mAction);
    }
}
