/*
 * Builds the list of actions offered in the participant-list menu for one selected user. The list
 * depends on the local user's role and on the target user's state. loadInGalleryActions picks a
 * text color and calls loadActions. loadActions resolves the target and local users from the scene
 * settings of ZmPListMultiInstHelper, then sends the work to one loader: RTMP peer, own entry,
 * host or co-host, webinar panelist, or meeting participant. It then strips audio and video items
 * for companion-mode users, and the caller sorts the result. No state is kept between calls: each
 * loader appends to the list it is given, and every decision reads meeting singletons at the
 * moment of the call.
 */
package us.zoom.plist.utils;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belrozo.videobox.MeetingFeatureHelper;
import com.belrozo.videobox.confapp.AudioSessionMgr;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserHelper;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.audio.ZmAudioMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.immersive.share.ImmersiveShareHelper;
import com.belrozo.videobox.confapp.meeting.plist.ZmPListMultiInstHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.HiddenRoomManager;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.module.confinst.ConfUserChecker;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.utils.MeetingCommonUtils;
import com.belrozo.videobox.view.PListActionItem;
import com.belrozo.videobox.view.PListSpotlightActionItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.utils.ConfInstBundleUtils;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.ZmBaseApplication;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.model.ItemModel;
import us.zoom.videomeetings.R;

/**
 * A static-only helper with no fields. The same user can get a different menu on each call,
 * because nothing is cached and every check is re-read from the meeting instances.
 */
public class PListActionLoader {

    // Always treats the click as handled.
    public static boolean onActionItemClick(@NonNull ItemModel item, @NonNull DialogFragment fragment,
                                            int confInstType, long currentUserId, long userId) {
        return true;
    }

    /**
     * Returns false for a null user, for any user that isNopAttendee matches, and for an
     * unverified user in an end-to-end encrypted meeting. Despite the name, every caller in this
     * class uses it to decide whether to add the chat item.
     */
    private static boolean canShowRequestShareActionOnPanelist(@Nullable CmmUser attendeeUser) {
        return attendeeUser != null && !isNopAttendee(attendeeUser) && !isUnverifiedInE2EEMeeting(attendeeUser);
    }

    // In an end-to-end encrypted meeting, a user who is not authenticated or not in the key crypto group.
    private static boolean isUnverifiedInE2EEMeeting(@NonNull CmmUser attendeeUser) {
        // Always asks the default conference instance, whatever instance type the caller is
        // working with. If there is no context, the user counts as verified.
        CmmConfContext confContext = ConfInstMgr.getInstance().getDefaultConfInst().getConfContext();
        if (confContext == null) {
            return false;
        }
        if (!confContext.isE2EEncMeeting()) {
            return false;
        }
        // Both conditions must hold for a user to pass. For example, auth status 3 with the user
        // outside the crypto group returns true (unverified), and auth status 2 returns true
        // whatever the group membership.
        return attendeeUser.getUserAuthStatus() != 3 || !attendeeUser.isUserInKbCrypto();
    }

    /**
     * The public entry point. It always returns a new list, which is empty when there is no
     * application context or when loadActions gives up early. The isHostOrCoHost argument reaches
     * the host loader as isNormalWbinarAttendeesView, and there it only suppresses the
     * request-camera-control item.
     */
    @NonNull
    public static ArrayList<PListActionItem> loadInGalleryActions(
        int confInstType, long currentSelectedUserId,
        long defUserId, boolean isNeedWhiteColorText, boolean isHostOrCoHost) {
        ArrayList<PListActionItem> actions = new ArrayList<>();

        Context context = ZmBaseApplication.getAppContext();
        if (context != null) {
            // One color is resolved here and shared by every item built in this call, so all rows
            // of the menu match.
            int textColor = context.getResources().getColor(
                isNeedWhiteColorText ? R.color.zm_v1_white_500 : R.color.zm_v2_txt_primary);
            // The count is the final list size after companion-mode filtering, so a menu whose
            // items were all removed counts as zero.
            int count = loadActions(actions, context, currentSelectedUserId,
                defUserId, confInstType, textColor, isHostOrCoHost);
            if (count > 0) {
                // Display order comes from the natural ordering of PListActionItem, not from the
                // order in which the loaders append. Reordering the add calls therefore does not
                // change the menu.
                Collections.sort(actions);
            }
        }
        return actions;
    }

    /**
     * Used when the local user is not host, co-host or breakout moderator in a webinar. Only two
     * kinds of item can come from here: chat, and show/hide room.
     */
    private static void loadAsPanelistActionsInWebinar(@NonNull List<PListActionItem> actions,
                                                       @NonNull Context context, @NonNull CmmUser user,
                                                       boolean isPeerSupportSilentMode, boolean isPeerInSilentMode,
                                                       int confInstType, int textColor) {
        // A virtual assistant target, or a peer in silent mode, gets an empty contribution,
        // including no show/hide room item.
        if (!user.isVirtualAssistantUser() && !isPeerInSilentMode) {
            boolean isPanelistCanShowChat =
                ZmPListMultiInstHelper.getInstance().getDefaultSettings().isPanelistCanShowChat(user)
                    && canShowRequestShareActionOnPanelist(user);
            // Multi-stream users never get chat here, even when the chat settings allow it.
            if (!user.isMultiStreamUser() && isPanelistCanShowChat) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHAT,
                    context.getResources().getString(R.string.zm_mi_chat), textColor));
            }
            loadShowHideRoomActions(user, actions, context, confInstType, textColor);
        }
    }

    /**
     * Used for a plain participant in a non-webinar meeting. The early return leaves the list
     * untouched when the multi-instance helper refuses actions for this user, or when the user is
     * a virtual assistant.
     */
    private static void loadAsPanelistActions(@NonNull List<PListActionItem> actions,
                                              @NonNull Context context, @NonNull CmmUser user,
                                              boolean isPeerSupportSilentMode, boolean isPeerInSilentMode,
                                              int confInstType, int textColor) {
        if (!ZmPListMultiInstHelper.getInstance().isCanLoadPlistAction(user) || user.isVirtualAssistantUser()) {
            return;
        }

        // Read once and reused by the chat check and the camera-control fallback further down.
        boolean isMultiStreamUser = user.isMultiStreamUser();
        // Every item below depends on the peer not being in silent mode. A silent-mode peer
        // therefore gets no actions from a participant.
        if (!isPeerInSilentMode) {
            boolean isPanelistCanShowChat =
                ZmPListMultiInstHelper.getInstance().getDefaultSettings().isPanelistCanShowChat(user)
                    && canShowRequestShareActionOnPanelist(user);
            if (!isMultiStreamUser && isPanelistCanShowChat) {
                // The attendee chat privilege decides who may be chatted with. Values 3 and 5
                // allow chat only when the target is host, co-host or breakout moderator. Value 4
                // never adds chat. Any other value adds chat for every target that passed the
                // check above. For example, privilege 4 with a host target adds nothing, and
                // privilege 3 with a plain attendee target adds nothing.
                int chatPrivilege = ZmPListMultiInstHelper.getInstance().getDefaultSettings().getAttendeeChatPriviledge();
                LogHelper.e("loadAsPanelistActions", " privilege==" + chatPrivilege);
                switch (chatPrivilege) {
                case 3:
                case 5:
                    // only chat with host, co-host or breakout moderator
                    if (user.isHost() || user.isCoHost() || user.isBOModerator()) {
                        actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHAT,
                            context.getResources().getString(R.string.zm_mi_chat), textColor));
                    }
                    break;
                case 4:
                    break;
                default:
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHAT,
                        context.getResources().getString(R.string.zm_mi_chat), textColor));
                    break;
                }
            }
            // FECC camera control group
            if (MeetingCommonUtils.isCameraControlAvailable(confInstType)) {
                if (MeetingCommonUtils.isUserInCameraGroup(confInstType, user.getNodeId())) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_REMOVE_FROM_GROUP,
                        context.getResources().getString(R.string.zm_option_remove_from_camera_control_group_465893),
                        textColor));
                } else if (MeetingCommonUtils.canAddUserToCameraGroup(confInstType, user.getNodeId())) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_ADD_TO_GROUP,
                        context.getResources().getString(R.string.zm_option_add_to_camera_control_group_465893),
                        textColor));
                }
            }
            // When the target's camera is controllable, start or stop is offered, but only while
            // camera control is available. Otherwise the request/give-up pair is offered through
            // the panelist settings, and multi-stream users are skipped.
            if (MeetingCommonUtils.isUserCameraControllable(confInstType, user.getNodeId())) {
                if (MeetingCommonUtils.isCameraControlAvailable(confInstType)) {
                    if (!MeetingCommonUtils.isCamInControl(confInstType, user.getNodeId())) {
                        actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_START_CAMERA_CONTROL,
                            context.getResources().getString(R.string.zm_option_start_camera_control_465893),
                            textColor));
                    } else if (MeetingCommonUtils.isCamInControl(confInstType, user.getNodeId())) {
                        actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_GIVE_UP_CTRL,
                            context.getResources().getString(R.string.zm_option_stop_camera_control_465893),
                            textColor));
                    }
                }
            } else if (!isMultiStreamUser && ZmPListMultiInstHelper.getInstance().getDefaultSettings()
                .isPanelistCanShowCameraControlAction(user)) {
                // If the local user already controls this camera, only give-up is shown. Otherwise
                // request is shown when canRequestCameraControl allows it.
                if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isPanelistCanControltheCam(user.getNodeId())) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_GIVE_UP_CTRL,
                        context.getResources().getString(R.string.zm_fecc_btn_stop_cam_ctrl_245134), textColor));
                } else if (canRequestCameraControl(user)) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_REQUEST_CTRL,
                        context.getResources().getString(R.string.zm_fecc_btn_request), textColor));
                }
            }
            // A personal breakout invite is offered whenever the default settings allow it for
            // this target, whatever the chat privilege.
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().canInviteToPBO(user)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_INVITE_TO_PBR,
                    context.getResources().getString(R.string.zm_plist_item_invite_to_personal_breakout_room_339098),
                    textColor));
            }
            // The dial pad check always passes instance type 1, not confInstType.
            if (ConfHelper.canShowDialPad(1, user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SHOW_DIALPAD,
                    context.getResources().getString(R.string.zm_dial_pad_show_560164), textColor));
            }
            // Show/hide room is the last item added, and it sits inside the silent-mode guard like
            // everything else here.
            loadShowHideRoomActions(user, actions, context, confInstType, textColor);
        }
    }

    /**
     * Returns 0 and adds nothing when the context, the status checker, the target user or the
     * local user is missing. The target is looked up by nodeID. currentSelectUserId is only used
     * to find a separate video user for instance type 4.
     */
    private static int loadActions(@NonNull List<PListActionItem> actions,
                                   @Nullable Context context, long currentSelectUserId, long nodeID,
                                   int confInstType, int textColor, boolean isHostOrCoHost) {
        if (context == null) {
            return 0;
        }
        // The scene settings supply both the status checker and the user lookups used below, so a
        // scene without a status object produces an empty menu.
        ConfUserChecker confStatusObj = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getConfStatusObj();
        if (confStatusObj == null) {
            return 0;
        }
        CmmUser user = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getUserById(nodeID);
        if (user == null) {
            return 0;
        }
        LogHelper.e(PListActionLoader.class.getName(), "loadActions defaultUserId==" + nodeID
            + " user.getScreenName()=" + user.getScreenName() + " user.getNodeId()=" + user.getNodeId());
        LogHelper.e(PListActionLoader.class.getName(), "loadActions: currentId = "
            + currentSelectUserId + ", defaultUserId = " + nodeID + ", confInstType = " + confInstType);
        // The local user's role drives the dispatch below, so without it no branch can be chosen.
        CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();
        if (myself == null) {
            return 0;
        }

        // Both flags stay false unless the checks below set them. When the peer is in silent mode,
        // both flags are set.
        boolean isPeerSupportSilentMode = false;
        boolean isPeerInSilentMode = false;

        // RTMP peers return before the silent-mode and role checks, and they also skip
        // companion-mode filtering. False is passed for both silent-mode flags.
        if (user.isRTMPUser()) {
            loadAsRtmpPeer(actions, context, user, false, false, confInstType, textColor);
            return actions.size();
        }

        // The capability bit is tested with a mask of 8. For example, a capability of 10 (binary
        // 1010) gives 8 and enables the flags, while 7 (binary 0111) gives 0 and leaves both
        // false.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isMeetingSupportSilentMode()
            && (user.getClientCapability() & 8) != 0) {
            if (user.inSilentMode()) {
                isPeerSupportSilentMode = true;
                isPeerInSilentMode = true;
            } else {
                isPeerSupportSilentMode = true;
            }
        }

        // The own-entry check comes first. A host opening their own entry therefore gets the
        // own-entry actions, not the host actions. Next comes host, co-host, breakout moderator or
        // master-conference host, then webinar panelist, and finally plain meeting participant.
        if (confStatusObj.isMyself(nodeID)) {
            // actions on myself
            loadAsMyselfActions(actions, context, user, confInstType, textColor);
        } else if (myself.isHost() || myself.isCoHost() || myself.isBOModerator()
            || confStatusObj.isMasterConfHost(myself.getNodeId())) {
            // actions as host or co-host
            CmmUser videoUser = null;
            // Only instance type 4 looks up a separate video user, from user list 4. For every
            // other type videoUser stays null and the host loader falls back to the target user.
            if (confInstType == 4) {
                videoUser = CmmUserHelper.getUserById(4, currentSelectUserId);
            }

            loadAsHostCoHostActions(actions, context, user, videoUser,
                isPeerSupportSilentMode, isPeerInSilentMode, confInstType, textColor, isHostOrCoHost);
        } else if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isWebinar()) {
            // actions as panelist in a webinar
            loadAsPanelistActionsInWebinar(actions, context, user,
                isPeerSupportSilentMode, isPeerInSilentMode, confInstType, textColor);

        } else {
            // actions as participant in a meeting
            loadAsPanelistActions(actions, context, user,
                isPeerSupportSilentMode, isPeerInSilentMode, confInstType, textColor);
        }

        // Runs after every branch except RTMP, the own-entry branch included. Removal works on
        // items already placed in the list.
        removeCompanionModeActions(actions, user, myself, context, textColor);
        return actions.size();
    }

    // Audio and video actions do not apply to a companion-mode user that can switch companion mode.
    private static void removeCompanionModeActions(@NonNull List<PListActionItem> actions, @NonNull CmmUser user,
                                                   @NonNull CmmUser myself, @NonNull Context context, int textColor) {
        if (user.isInCompanionMode() && user.isCompanionZEUser()
            && user.isSupportZESwitchCompanionMode() && myself.isHostCoHost()) {
            // An explicit iterator is needed because iterator.remove deletes while looping.
            // Removing through the list inside a for-each loop would throw
            // ConcurrentModificationException.
            for (Iterator<PListActionItem> iterator = actions.iterator(); iterator.hasNext(); ) {
                PListActionItem item = iterator.next();
                // Seven action types are dropped. Chat, rename, expel and every other type stay,
                // whatever text they carry.
                switch (item.getPListAction()) {
                case ITEM_ASK_TO_START_VIDEO:
                case ITEM_STOP_VIDEO:
                case ITEM_SELECT_VIDEO:
                case ITEM_SPOTLIGHT_VIDEO:
                case ITEM_UNSPOTLIGHT_VIDEO:
                case ITEM_MUTE:
                case ITEM_SEPARATE_AUDIO:
                    iterator.remove();
                    break;
                default:
                    break;
                }
            }

        }
    }

    /**
     * Actions the local user can take on their own entry: hand, branding, rename, pronouns,
     * spotlight and audio merge or separate.
     */
    private static void loadAsMyselfActions(@NonNull List<PListActionItem> actions, @NonNull Context context,
                                            @NonNull CmmUser user, int confInstType, int textColor) {
        boolean isWebinar = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isWebinar();
        // When the hand is raised, lower-hand is offered. Raise-hand is offered only to users who
        // are not breakout moderators and only outside webinars, so in a webinar only lowering
        // appears.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByInstType().isCanControlRaiseHandActionWithType(confInstType)) {
            if (user.getRaiseHandState()) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_LOWER_HAND,
                    context.getResources().getString(R.string.zm_btn_lower_hand), textColor));
            } else if (!user.isBOModerator() && !isWebinar) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_RAISE_HAND,
                    context.getResources().getString(R.string.zm_btn_raise_hand), textColor));
            }
        }
        // Branding is checked by user GUID, not by node id, and only in webinars.
        if (isWebinar && ZmPListMultiInstHelper.getInstance().getDefaultSettings()
            .canSetSessionBrandingAppearance(user.getUserGUID())) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHANGE_PANELIST_APPEARANCE,
                context.getResources().getString(R.string.zm_session_branding_change_name_tag_832458),
                textColor));
        }
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isSelfCanShowRenameAction(user)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHANGE_NAME, context.getResources()
                .getString(R.string.zm_btn_rename), textColor));
        }

        // Share and unshare are exclusive: share is checked first, and unshare is only checked
        // when share is not available.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowShareMyPronouns(user)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SHARE_MY_PRONOUNS, context.getResources()
                .getString(R.string.zm_btn_share_my_pronouns_273492), textColor));
        } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowUnShareMyPronouns(user)) {
            actions.add(
                new PListActionItem(PListActionItem.PListAction.ITEM_UNSHARE_MY_PRONOUNS, context.getResources()
                    .getString(R.string.zm_btn_unshare_my_pronouns_273492), textColor));
        }

        // Remove-spotlight wins when the user is already spotlighted. Otherwise
        // spotlight-for-everyone is added when the settings allow it.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings()
            .isSelfCanControlSpotlightAction(confInstType, user)) {
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowCancelSpotlightVideo(user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_UNSPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_remove_spotlight_371962),
                    textColor));
            } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isSelfCanShowSpotlightVideo(user)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_spotlight_for_everyone_371962),
                    textColor));
            }
        }
        // Merge audio takes priority over separate audio, so at most one of them appears.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowMergeAudioOrVideo(confInstType)) {
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowMergeAudio(user)) {
                actions.add(
                    new PListActionItem(PListActionItem.PListAction.ITEM_SELECT_AUDIO, context.getResources()
                        .getString(R.string.zm_mi_merge_audio_116180), textColor));
            } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowSeparateAudioVideo(user)) {
                actions.add(
                    new PListActionItem(PListActionItem.PListAction.ITEM_SEPARATE_AUDIO, context.getResources()
                        .getString(R.string.zm_mi_separate_audio_116180), textColor));
            }
        }
    }

    /**
     * An RTMP peer only ever gets spotlight items, and only in webinars. The items are
     * PListSpotlightActionItem instances. Permission is checked against the local user, while the
     * choice between spotlight and remove is checked against the target.
     */
    private static void loadAsRtmpPeer(@NonNull List<PListActionItem> actions, @NonNull Context context,
                                       @NonNull CmmUser user, boolean isPeerSupportSilentMode,
                                       boolean isPeerInSilentMode, int confInstType, int textColor) {
        boolean isWebinar = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isWebinar();
        CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();

        // A missing local user gives an empty contribution rather than an exception.
        if (isWebinar && myself != null && ZmPListMultiInstHelper.getInstance().getDefaultSettings()
            .isSelfCanControlSpotlightAction(confInstType, myself)) {
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowCancelSpotlightVideo(user.getNodeId())) {
                actions.add(new PListSpotlightActionItem(PListActionItem.PListAction.ITEM_UNSPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_remove_spotlight_371962),
                    textColor));
                // The early return ensures that spotlight and remove-spotlight never appear
                // together.
                return;
            }
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isSelfCanShowSpotlightVideo(user)) {
                actions.add(new PListSpotlightActionItem(PListActionItem.PListAction.ITEM_SPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_spotlight_for_everyone_371962),
                    textColor));
            }
        }
    }

    /**
     * Builds the host, co-host and moderator menu. Checks that concern what the target is (role,
     * multi-stream, hand, record, pin, expel) use user. Checks that concern media (audio, video,
     * spotlight, interpreter) use videoUser, which is the selected video user for instance type 4
     * and the target otherwise.
     */
    private static void loadAsHostCoHostActions(@NonNull List<PListActionItem> actions,
                                                @NonNull Context context, @NonNull CmmUser user,
                                                @Nullable CmmUser selectedVideoUser,
                                                boolean isMeetingSupportSilentModeAndPeerSupportSilentMode,
                                                boolean isPeerInSilentMode, int confInstType,
                                                int textColor, boolean isNormalWbinarAttendeesView) {
        CmmUser videoUser = selectedVideoUser;
        if (videoUser == null) {
            videoUser = user;
        }
        // Returns before anything is added when the multi-instance helper refuses actions for this
        // target.
        if (!ZmPListMultiInstHelper.getInstance().isCanLoadPlistAction(user)) {
            return;
        }
        // This silent-mode check reads ConfHelper directly, not the flags passed in. A target in
        // silent mode gets at most an expel item, and the method returns before any other check.
        boolean isMeetingSupportSilentMode = ConfHelper.isSilentModeSupported();
        boolean isBoModerator = false;
        if (isMeetingSupportSilentMode && user.inSilentMode()) {
            CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();
            boolean isHostCoHostCanRemoveUser = ZmPListMultiInstHelper.getInstance().getSettingsByScene().
                isHostCoHostCanRemoveUser(myself, user, false);
            if (isHostCoHostCanRemoveUser) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_EXPEL,
                    context.getResources().getString(R.string.zm_mi_expel), textColor));
            }
            return;
        }
        // Computed once and reused for the backstage move, the unmute item and the spotlight item.
        // Each of those is held back while an interpreter is active, unless the interpreter is
        // allowed to talk.
        boolean videoUserIsSignInterpreterAndInterpretationStarted =
            videoUser.isSignLanguageInterpreter()
                && ZmPListMultiInstHelper.getInstance()
                .getDefaultSettings()
                .isSignInterpretationStarted();
        // The two moves exclude each other, and the main-stage move has priority when both are
        // possible.
        if (ZmPListMultiInstHelper.getInstance().isHostCoHostActionCanUserBeMovedToWebinar(user.getNodeId())) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MOVE_TO_MAIN_STAGE,
                context.getResources().getString(R.string.zm_gr_plist_action_move_to_mainstage_267913),
                textColor));
        } else if (!videoUserIsSignInterpreterAndInterpretationStarted
            && ZmPListMultiInstHelper.getInstance().isHostCoHostActionCanUserBeMovedToGR(user.getNodeId())) {
            // an active sign language interpreter cannot be moved to the backstage
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MOVE_TO_BACKSTAGE,
                context.getResources().getString(R.string.zm_gr_plist_action_move_to_backstage_267913),
                textColor));
        }
        // In webinars the branding item is keyed on the media user's GUID, so with instance type 4
        // it refers to the selected video user.
        boolean isWebinar = ZmPListMultiInstHelper.getInstance().getSettingsByScene().isWebinar();
        if (isWebinar && ZmPListMultiInstHelper.getInstance().getDefaultSettings()
            .canSetSessionBrandingAppearance(videoUser.getUserGUID())) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHANGE_PANELIST_APPEARANCE,
                context.getResources().getString(R.string.zm_session_branding_change_name_tag_832458),
                textColor));
        }

        // Despite its name, this flag comes from the target user. Many of the items below are
        // hidden when it is set.
        boolean videoUserIsMultiStreamUser = user.isMultiStreamUser();
        // Items added above, such as stage moves and branding, stay in the list. After expel and
        // leave-silent-mode are added, every later check is skipped.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByInstType()
            .isHostCoHostCanShowExpelAndOnHoldAction(confInstType,
                isPeerInSilentMode, videoUserIsMultiStreamUser)) {
            // a user in silent mode can only be removed or brought back
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_EXPEL,
                context.getResources().getString(R.string.zm_mi_expel),
                textColor));
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_LEAVE_SILENT_MODE,
                context.getResources().getString(R.string.zm_mi_leave_silent_mode),
                textColor));
            return;
        }

        // The host can only lower a raised hand. No raise-hand item exists on another user's
        // entry.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByInstType().isCanControlRaiseHandActionWithType(confInstType)
            && user.getRaiseHandState() && !videoUserIsMultiStreamUser) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_LOWER_HAND,
                context.getResources().getString(R.string.zm_btn_lower_hand), textColor));
        }
        // Passes the originally selected video user, which may be null, rather than the videoUser
        // fallback.
        boolean onlyMeInWebinar = ZmPListMultiInstHelper.getInstance().getSettingsByInstType()
            .onlyMeInWebinar(confInstType, selectedVideoUser);
        // Every mute-related item uses ITEM_MUTE, and only the label differs. A muted user gets
        // ask-to-unmute or unmute, and an unmuted user gets mute. An active sign interpreter who
        // may not talk gets no unmute item at all.
        if (!ConfHelper.isAudioControlDisabled() && !onlyMeInWebinar) {
            ConfAppProtos.CmmAudioStatus audioStatus = videoUser.getAudioStatusObj();
            // no mute action for telephone audio (type 2)
            if (audioStatus != null && audioStatus.getAudiotype() != 2L && !videoUserIsMultiStreamUser) {
                if (audioStatus.getIsMuted()) {
                    AudioSessionMgr audioMgr = ZmAudioMultiInstHelper.getInstance().getCurrentAudioObj();

                    boolean enableUnmuteAction = !videoUserIsSignInterpreterAndInterpretationStarted
                        || videoUser.isSignLanguageInterpreterAllowedToTalk();
                    if (enableUnmuteAction) {
                        // The consent check runs only when an audio session object exists. Without
                        // one, the plain unmute label is used.
                        if (audioMgr != null && MeetingSdkManager.instance.getMeetingContainer().getAudioService().getAudioApi()
                            .isUserNeedUnmuteAudioConsent(ConfInstBundleUtils.toConfInstInfo(confInstType), videoUser.getNodeId())) {
                            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MUTE,
                                context.getResources().getString(R.string.zm_mi_ask_unmute_150992), textColor));
                        } else {
                            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MUTE,
                                context.getResources().getString(R.string.zm_mi_unmute), textColor));
                        }
                    }
                } else {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MUTE,
                        context.getResources().getString(R.string.zm_mi_mute), textColor));
                }
            }
        }
        // Request-share appears only in proctoring mode. It is for targets that are not host or
        // co-host, support proctoring, and are not already sending a share.
        if (canShowRequestShareAction(user)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_REQUEST_SHARE,
                context.getResources().getString(R.string.zm_enhanced_multi_share_plist_request_share_552876),
                textColor));
        }
        // Chat needs the host-side chat setting for the target, and the shared chat gate applied
        // to the media user.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanShowChatAction(
            user, videoUserIsMultiStreamUser) && canShowRequestShareActionOnPanelist(videoUser)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHAT,
                context.getResources().getString(R.string.zm_mi_chat), textColor));
        }

        // A missing video status counts as not sending. This value only gates spotlight. The
        // stop-video item uses isSendingVideo instead.
        ConfAppProtos.CmmVideoStatus videoStatusObj = videoUser.getVideoStatusObj();
        boolean isSending = videoStatusObj == null ? false : videoStatusObj.getIsSending();

        boolean videoUserSendingVideo = videoUser.isSendingVideo();
        boolean currentHasCamera = videoUser.hasCamera();

        // Both role flags stay false when there is no default conference status. isBoModerator
        // describes the local user here, not the target.
        IDefaultConfStatus defaultConfStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        boolean host;
        if (defaultConfStatus != null) {
            host = defaultConfStatus.isHost();
            isBoModerator = MeetingFeatureHelper.isBOModerator();
        } else {
            host = false;
        }

        // Remove-spotlight wins when already spotlighted. Otherwise spotlight needs the media user
        // to be sending video, and needs the interpreter to be inactive or allowed to talk.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByInstType().isCanShowSpotlightAction(confInstType,
            isBoModerator, user)) {
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowCancelSpotlightVideo(user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_UNSPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_remove_spotlight_371962), textColor));
            } else if (isSending && (!videoUserIsSignInterpreterAndInterpretationStarted
                || videoUser.isSignLanguageInterpreterAllowedToTalk())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SPOTLIGHT_VIDEO,
                    context.getResources().getString(R.string.zm_mi_spotlight_for_everyone_371962), textColor));
            }
        }

        // When the gate passes, make-host and assign-co-host are checked separately, so both can
        // appear together.
        if (ZmPListMultiInstHelper.getInstance()
            .isCanShowMarkHostCoHostAction(isBoModerator, host, videoUserIsMultiStreamUser, user)) {
            if (ZmPListMultiInstHelper.getInstance().isCanMarkHost(user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_MAKE_HOST,
                    context.getResources().getString(R.string.zm_mi_make_host),
                    textColor));
            }
            if (!user.isCoHost() && user.canActAsCoHost()) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ASSIGN_COHOST,
                    context.getResources().getString(R.string.zm_mi_assign_cohost), textColor));
            }
        }

        // Video items are skipped when only the local user is in the webinar, or when video is
        // forbidden. Stop-video also needs the media user's video to be stoppable by the host.
        if (!onlyMeInWebinar
            && !ZmPListMultiInstHelper.getInstance().getDefaultSettings().isVideoFeatureForbidden()) {
            if (videoUserSendingVideo && videoUser.videoCanMuteByHost()) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_STOP_VIDEO,
                    context.getResources().getString(R.string.zm_mi_video_stop), textColor));
            }
            if (ZmPListMultiInstHelper.getInstance().getCurrentSettings()
                .isCanShowAskToStarVideoAction(videoUserSendingVideo, currentHasCamera, videoUser)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ASK_TO_START_VIDEO,
                    context.getResources().getString(R.string.zm_mi_video_ask_to_start), textColor));
            }
        }

        // The local user is read again here. Captioning, rename and stop-audio-share are all
        // skipped if it is unavailable.
        CmmUser myself = ZmPListMultiInstHelper.getInstance().getSettingsByScene().getMyself();

        if (myself != null) {
            // Both items are gated by the same captioning setting. Withdraw is shown when the
            // target can already edit captions, assign otherwise.
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanControlCC(videoUserIsMultiStreamUser,
                confInstType, user)) {
                if (user.canEditCC()) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_WITHDRAW_CC_TYPER,
                        context.getResources().getString(R.string.zm_plist_item_remove_cc_219976), textColor));
                } else {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ASSIGN_CC_TYPER,
                        context.getResources().getString(R.string.zm_plist_item_assign_cc_219976), textColor));
                }
            }

            if (ZmPListMultiInstHelper.getInstance().getSettingsByScene().isHostCoHostCanShowRenameAction(user, myself)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_CHANGE_NAME,
                    context.getResources().getString(R.string.zm_btn_rename), textColor));
            }

            // The audio-share stop is offered only when the media user is the one currently
            // sharing computer audio. The details are in isStopAudioSharePermited.
            if (isStopAudioSharePermited(confInstType,
                myself,
                videoUserIsMultiStreamUser,
                onlyMeInWebinar,
                videoUser)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_STOP_AUDIO_SHARE,
                    context.getResources().getString(R.string.zm_mi_host_stop_audio_share_41468), textColor));
            }
        }

        // Remove-co-host depends on the instance-type settings and on whether the local user is
        // host.
        if (ZmPListMultiInstHelper.getInstance().getSettingsByInstType()
            .isHostCoHostCanShowRCHP(confInstType, host, videoUserIsMultiStreamUser, user)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_WITHDRAW_COHOST,
                context.getResources().getString(R.string.zm_plist_item_remove_cohost_219976), textColor));
        }

        // FECC camera control group
        if (MeetingCommonUtils.isCameraControlAvailable(confInstType)) {
            if (MeetingCommonUtils.isUserInCameraGroup(confInstType, user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_REMOVE_FROM_GROUP,
                    context.getResources().getString(R.string.zm_option_remove_from_camera_control_group_465893),
                    textColor));
            } else if (MeetingCommonUtils.canAddUserToCameraGroup(confInstType, user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_ADD_TO_GROUP,
                    context.getResources().getString(R.string.zm_option_add_to_camera_control_group_465893),
                    textColor));
            }
        }
        // The start/stop pair comes first when the camera is controllable. Otherwise the request
        // path applies: it is suppressed when camera control is restricted, or when the caller
        // passed true as isHostOrCoHost to loadInGalleryActions.
        if (MeetingCommonUtils.isUserCameraControllable(confInstType, user.getNodeId())) {
            if (MeetingCommonUtils.isCameraControlAvailable(confInstType)) {
                if (!MeetingCommonUtils.isCamInControl(confInstType, user.getNodeId())) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_START_CAMERA_CONTROL,
                        context.getResources().getString(R.string.zm_option_start_camera_control_465893),
                        textColor));
                } else if (MeetingCommonUtils.isCamInControl(confInstType, user.getNodeId())) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_GIVE_UP_CTRL,
                        context.getResources().getString(R.string.zm_option_stop_camera_control_465893),
                        textColor));
                }
            }
        } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings()
            .isHostCohostCanCameraControl(confInstType, user, videoUserIsMultiStreamUser)) {
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isPanelistCanControltheCam(user.getNodeId())) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_GIVE_UP_CTRL,
                    context.getResources().getString(R.string.zm_fecc_btn_stop_cam_ctrl_245134), textColor));
            } else if (!ConfInstMgr.getInstance().isCameraControlRestricted()
                && !isNormalWbinarAttendeesView) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_FECC_REQUEST_CTRL,
                    context.getResources().getString(R.string.zm_fecc_btn_request), textColor));
            }
        }

        // Show/hide room sits after camera control and before merge and separate. It has no
        // bearing on display order because the list is sorted later.
        loadShowHideRoomActions(user, actions, context, confInstType, textColor);

        // Priority runs merge video, then merge audio, then separate audio, so at most one
        // appears. The user list comes from the default instance whatever confInstType is.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowMergeAudioOrVideo(confInstType)
            && !videoUserIsMultiStreamUser) {
            CmmUserList cmmUserList = ZmPListMultiInstHelper.getInstance().
                getDefaultSettings().getDefaultInst().getUserList();
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanMergeVideo(user, cmmUserList)) {
                actions.add(
                    new PListActionItem(PListActionItem.PListAction.ITEM_SELECT_VIDEO, context.getResources()
                        .getString(R.string.zm_mi_merge_video_116180),
                        textColor));
            } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanMergeAudio(user, cmmUserList)) {
                actions.add(
                    new PListActionItem(PListActionItem.PListAction.ITEM_SELECT_AUDIO, context.getResources()
                        .getString(R.string.zm_mi_merge_audio_116180),
                        textColor));
            } else if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanSeparate(user)) {
                actions.add(
                    new PListActionItem(PListActionItem.PListAction.ITEM_SEPARATE_AUDIO, context.getResources()
                        .getString(R.string.zm_mi_separate_audio_116180),
                        textColor));
            }
        }

        // Record, multi-pin, live-stream privilege, put-on-hold, role change and expel are only
        // offered for targets that are neither host nor co-host.
        if (!user.isHost() && !user.isCoHost()) {
            // Both record items use ITEM_ALLOW_RECORD, and the label tells which way it toggles.
            // Remove is shown when the target can already record. Allow is shown only when the
            // client OS supports recording and recording is not disabled.
            if (user.canBeAssignToLocalRecord() && ZmPListMultiInstHelper.getInstance().getDefaultSettings()
                .isHostCoHostCanShowRecordLocalFile(confInstType, videoUserIsMultiStreamUser)) {
                if (user.canRecord()) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ALLOW_RECORD,
                        context.getResources().getString(R.string.zm_plist_item_remove_record_219976), textColor));
                } else if (user.clientOSSupportRecord()
                    && !ZmPListMultiInstHelper.getInstance().getDefaultSettings().isRecordDisabled()) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ALLOW_RECORD,
                        context.getResources().getString(R.string.zm_plist_item_allow_record_219976), textColor));
                }
            }

            // Like the record pair, both labels share ITEM_ALLOW_MULTI_PIN, and the target's
            // current permission picks the text.
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowMultiPinAction(confInstType, user)) {
                if (user.canPinMultipleVideo()) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ALLOW_MULTI_PIN,
                        context.getResources().getString(R.string.zm_plist_item_remove_multipin_219976), textColor));
                } else {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ALLOW_MULTI_PIN,
                        context.getResources().getString(R.string.zm_mi_allow_multi_pin_181278), textColor));
                }
            }

            if (ZmPListMultiInstHelper.getInstance().isCanShowRemoveLiveStream(user)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_REMOVE_LOCAL_STREAM_PRIVILEGE,
                    context.getResources()
                        .getString(R.string.zm_plist_action_remove_local_livestream_privilege_426839), textColor));
            }

            // Both put-on-hold labels use ITEM_ENTER_SILENT_MODE. When the upon-entry feature is
            // supported, the waiting-room wording is used instead.
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isCanShowPutOnHoldAction(confInstType,
                isBoModerator, isMeetingSupportSilentModeAndPeerSupportSilentMode, videoUserIsMultiStreamUser)) {
                if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().supportPutUserinWaitingListUponEntryFeature()) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ENTER_SILENT_MODE,
                        context.getResources().getString(R.string.zm_mi_put_on_waiting), textColor));
                } else {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_ENTER_SILENT_MODE,
                        context.getResources().getString(R.string.zm_mi_enter_silent_mode), textColor));
                }
            }

            // Change-role also needs the UI configuration not to hide it.
            if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().isHostCoHostCanShowChangeAttendeeRole(
                confInstType, videoUserIsMultiStreamUser, user) && !MeetingUiConfigManager.getInstance().isChangeToAttendeeHidden()) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_DOWNGRADE_TO_ATTENDEE,
                    context.getResources().getString(R.string.zm_plist_item_change_role_219976), textColor));
            }

            // The multi-stream flag is passed here, whereas the silent-mode branch above passes
            // false.
            if (ZmPListMultiInstHelper.getInstance().getSettingsByScene()
                .isHostCoHostCanRemoveUser(myself, user, videoUserIsMultiStreamUser)) {
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_EXPEL,
                    context.getResources().getString(R.string.zm_mi_expel), textColor));
            }
        }

        // The breakout invite and dial pad are appended for every target, hosts and co-hosts
        // included, unlike the block above. The dial pad again uses instance type 1.
        if (ZmPListMultiInstHelper.getInstance().getDefaultSettings().canInviteToPBO(user)) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_INVITE_TO_PBR,
                context.getResources().getString(R.string.zm_plist_item_invite_to_personal_breakout_room_339098),
                textColor));
        }
        if (ConfHelper.canShowDialPad(1, user.getNodeId())) {
            actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SHOW_DIALPAD,
                context.getResources().getString(R.string.zm_dial_pad_show_560164), textColor));
        }
    }

    // Show/hide room for a smart gallery room or one of its participants.
    private static void loadShowHideRoomActions(@NonNull CmmUser user, @NonNull List<PListActionItem> actions,
                                                @NonNull Context context, int confInstType, int textColor) {
        // Only smart gallery parent or child users qualify. A parent node id of 0 is treated as
        // having no room, and nothing is added.
        if (user.isSmartGalleryParentOrChildUser()) {
            long parentNodeId = user.getSmartGalleryParentNodeId();
            if (parentNodeId != 0L && MeetingCommonUtils.canHideUserInGallery(confInstType, parentNodeId)) {
                // The check is made against the parent room id. The early return ensures that show
                // and hide never both appear.
                if (HiddenRoomManager.getInstance().getHiddenRoomIds().contains(parentNodeId)) {
                    actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_SHOW_ROOM,
                        context.getResources().getString(R.string.zm_plist_item_show_room_484058), textColor));
                    return;
                }
                actions.add(new PListActionItem(PListActionItem.PListAction.ITEM_HIDE_ROOM,
                    context.getResources().getString(R.string.zm_plist_item_hide_room_484058), textColor));
            }
        }
    }

    /**
     * Guards are checked in order, and the first failure returns false. Audio control must be on;
     * the instance type must not be 5 or 8; the target must not be multi-stream; the local user
     * must not be alone in the webinar; the local user must be host, co-host or breakout
     * moderator; a share must be running; and there must be a computer audio sharer with a
     * non-zero id.
     */
    private static boolean isStopAudioSharePermited(int confInstType, @NonNull CmmUser myself,
                                                    boolean videoUserIsMultiStreamUser,
                                                    boolean onlyMeInWebinar, @NonNull CmmUser videoUser) {
        if (ConfHelper.isAudioControlDisabled()) {
            return false;
        }

        if (confInstType == 5 || confInstType == 8
            || videoUserIsMultiStreamUser || onlyMeInWebinar) {
            return false;
        }
        // This role check leaves out the master-conference host. Such a user, if not also host,
        // co-host or moderator, never gets this item.
        boolean isHostOrCohost = myself.isHost() || myself.isCoHost() || myself.isBOModerator();
        if (!isHostOrCohost) {
            return false;
        }
        if (!ShareComponent.INSTANCE.getCommonShareUtil().isShareRunning(confInstType)) {
            return false;
        }
        long sharingUserId = MeetingSdkManager.instance.getMeetingContainer().getZoomShare().getShareSessionControl()
            .getPureComputerAudioSharingUserId(ConfInstBundleUtils.toConfInstInfo(confInstType));
        // An id of 0 means no computer audio sharer, so nothing can be stopped.
        if (sharingUserId == 0) {
            return false;
        }

        // The status checker is always taken from instance 1. The comparison then passes
        // confInstType for both users.
        ConfUserChecker confUserChecker = ConfInstMgr.getInstance().getConfStatus(1);

        if (confUserChecker == null) return false;
        // only the user who shares the audio can have it stopped
        return confUserChecker
            .isSameUser(confInstType, videoUser.getNodeId(), confInstType, sharingUserId);
    }

    /**
     * Uses the share component's own instance type to test whether the target is sending a share,
     * not the confInstType of the menu.
     */
    private static boolean canShowRequestShareAction(@NonNull CmmUser user) {
        boolean isSharing = ImmersiveShareHelper.from(MeetingSdkManager.instance)
            .isUserSendingASShare(ConfInstBundleUtils.toConfInstInfo(ShareComponent.INSTANCE.getConfInstanceType()),
                user.getNodeId());
        return ZmConfMultiInstHelper.getInstance().isProctoringModeStarted() && !user.isHostCoHost()
            && user.isSupportProctoringMode() && !isSharing;
    }

    /**
     * Returns false when camera control is restricted. It also returns false for a sign language
     * interpreter during active interpretation who is not allowed to talk. Every other target may
     * be asked for control.
     */
    private static boolean canRequestCameraControl(@NonNull CmmUser user) {
        if (ConfInstMgr.getInstance().isCameraControlRestricted()) {
            return false;
        }
        if (!user.isSignLanguageInterpreterAllowedToTalk() && user.isSignLanguageInterpreter()
            && ZmPListMultiInstHelper.getInstance().getDefaultSettings().isSignInterpretationStarted()) {
            return false;
        }
        return true;
    }

    /**
     * Returns true when any one of six user kinds matches: virtual, multi-stream, H323, pure
     * call-in, RTMP or RS gateway. Such users never pass the chat gate.
     */
    private static boolean isNopAttendee(@NonNull CmmUser attendeeUser) {
        return attendeeUser.isVirtualUser() || attendeeUser.isMultiStreamUser()
            || attendeeUser.isH323User() || attendeeUser.isPureCallInUser()
            || attendeeUser.isRTMPUser() || attendeeUser.isRSGateway();
    }
}
