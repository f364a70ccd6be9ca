/*
 * Gathers the participant-list checks and commands behind one singleton and forwards each of them
 * to a static native method that gives the answer. Calls on the outer object pass the instance
 * type the user is in now, read fresh from ConfInstMgr on each call. Settings binds one instance
 * type at construction. DefaultSettings works on the default instance and passes either no type or
 * a type the caller gives. InstTypeSettings takes the type on every call. A wrapper that takes a
 * CmmUser returns false on null before reaching native code, and otherwise passes only that user's
 * node id.
 */
package com.belrozo.videobox.confapp.meeting.plist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.CmmUserList;
import com.belrozo.videobox.confapp.CmmUserNameTag;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IConfInst;
import com.belrozo.videobox.conference.jni.confinst.IConfStatus;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfInst;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

/**
 * What the participant list may show and do, across conference instances (main meeting, breakout,
 * green room ...). The list shows the instance of its scene (the one the user is in); settings of the
 * main meeting come from the default instance. The engine answers the permission checks.
 */
public class ZmPListMultiInstHelper {

    /**
     * Built eagerly when the class loads, and the only instance because the constructor is
     * private. The helper keeps no per-meeting state in Java, so this one object can serve every
     * meeting.
     */
    private static final ZmPListMultiInstHelper INSTANCE = new ZmPListMultiInstHelper();
    /**
     * Neither holder class has fields, so one shared object of each is enough. getDefaultSettings
     * and getSettingsByInstType return these same two objects on every call.
     */
    private final DefaultSettings defaultSettings = new DefaultSettings();
    private final InstTypeSettings instTypeSettings = new InstTypeSettings();

    private ZmPListMultiInstHelper() {
    }

    @NonNull
    public static ZmPListMultiInstHelper getInstance() {
        return INSTANCE;
    }

    /** The conference instance type the participant list shows: the one the user is in now. */
    public int getSceneConfInstType() {
        // Read anew on every call and never cached. A check made after the user moves to another
        // instance, such as from the main meeting into a breakout room, therefore goes to the new
        // instance.
        return ConfInstMgr.getInstance().getCurrentConfInstType();
    }

    @NonNull
    public Settings getSettingsByScene() {
        // Each call returns a new Settings bound to the type at this moment. That object keeps the
        // type even if the user later changes instance, so a Settings held across such a move
        // still answers for the old instance.
        return new Settings(getSceneConfInstType());
    }

    @NonNull
    public Settings getCurrentSettings() {
        // Reads the current type straight from ConfInstMgr instead of going through
        // getSceneConfInstType. Today the two give the same type, but only the scene-based one
        // follows any change to how the scene type is chosen.
        return new Settings(ConfInstMgr.getInstance().getCurrentConfInstType());
    }

    @NonNull
    public DefaultSettings getDefaultSettings() {
        return defaultSettings;
    }

    @NonNull
    public InstTypeSettings getSettingsByInstType() {
        return instTypeSettings;
    }

    public boolean isSupportRaiseHandQueue() {
        // This wrapper and the scene-bound wrappers after it each pass the type from
        // getSceneConfInstType to their native twin and return the engine's answer unchanged.
        return isSupportRaiseHandQueueImpl(getSceneConfInstType());
    }

    public boolean isCanLoadPlistAction(@Nullable CmmUser user) {
        // With no user there is nothing to act on, so false comes back without a native call. The
        // && operator guarantees that getNodeId is never reached on null.
        return user != null && isCanLoadPlistActionImpl(getSceneConfInstType(), user.getNodeId());
    }

    public boolean isCanMarkHost(long nodeId) {
        return isCanMarkHostImpl(getSceneConfInstType(), nodeId);
    }

    public boolean isCanShowMarkHostCoHostAction(boolean isBoModerator, boolean host, boolean isMultiStreamUser,
                                                 @Nullable CmmUser user) {
        // The three flags come from the caller and are forwarded as they are. Only the user is
        // checked for null.
        return user != null && isCanShowMarkHostCoHostActionImpl(getSceneConfInstType(), isBoModerator, host,
                isMultiStreamUser, user.getNodeId());
    }

    public boolean isCanShowRemoveLiveStream(@Nullable CmmUser user) {
        return user != null && isCanShowRemoveLiveStreamImpl(getSceneConfInstType(), user.getNodeId());
    }

    /**
     * Takes a raw node id, so there is no null check. What an unknown id yields is left to the
     * engine.
     */
    public boolean isHostCoHostActionCanUserBeMovedToGR(long nodeId) {
        return isHostCoHostActionCanUserBeMovedToGRImpl(getSceneConfInstType(), nodeId);
    }

    public boolean isHostCoHostActionCanUserBeMovedToWebinar(long nodeId) {
        return isHostCoHostActionCanUserBeMovedToWebinarImpl(getSceneConfInstType(), nodeId);
    }

    /** Asks the engine to make this user a co-host of the scene's meeting; false if it was not sent. */
    public boolean sendAssignCoHostCmd(long userId) {
        return sendAssignCoHostCmdImpl(getSceneConfInstType(), userId);
    }

    /** Asks the engine to remove this user from the scene's meeting; false if it was not sent. */
    public boolean sendUserExpelCmd(long nodeId) {
        return sendUserExpelCmdImpl(getSceneConfInstType(), nodeId);
    }

    /** Takes the host role back (the original host reclaiming it). */
    public boolean claimHost() {
        // Takes no user argument; the engine acts for the local user in the scene's instance.
        return claimHostImpl(getSceneConfInstType());
    }

    /** Asks the engine to run a participant-list action (its index in PListAction) on this user; false if not sent. */
    public boolean performUserAction(int confInstType, int action, long userId) {
        // Unlike the other outer-object calls, the caller supplies the instance type here, so an
        // action can target an instance other than the scene's.
        return performUserActionImpl(confInstType, action, userId);
    }

    /** The participant-list settings of one conference instance. */
    public static class Settings {
        /**
         * Fixed at construction. Every native call made through this object uses it, whatever
         * instance the user moves to later.
         */
        private final int confInstType;

        public Settings(int confInstType) {
            this.confInstType = confInstType;
        }

        public int getConfInstType() {
            return confInstType;
        }

        @NonNull
        public IConfInst getConfInst() {
            // Looked up from ConfInstMgr on each call rather than stored. getConfStatusObj,
            // getMyself and getUserById all chain through here, so each of them gets the manager's
            // current object for this type.
            return ConfInstMgr.getInstance().getConfInst(confInstType);
        }

        @Nullable
        public IConfStatus getConfStatusObj() {
            return getConfInst().getConfStatusObj();
        }

        @Nullable
        public CmmUser getMyself() {
            return getConfInst().getMyself();
        }

        @Nullable
        public CmmUser getUserById(long userId) {
            return getConfInst().getUserById(userId);
        }

        /** The user's name tag (name, pronouns, description) in this instance; empty when the user has none. */
        @NonNull
        public CmmUserNameTag getUserNameTag(@NonNull CmmUser user) {
            // The native side can return null when the user has no tag in this instance.
            CmmUserNameTag tag = getUserNameTagImpl(confInstType, user.getNodeId());
            // The fallback has an empty name, null second and third fields and zeros for the
            // numbers, so callers can read it without a null check. Each fallback is a new object,
            // so comparing tags by identity does not work.
            return tag != null ? tag : new CmmUserNameTag("", null, null, 0, 0, 0);
        }

        public boolean isMyself(long userId) {
            // Delegates to ConfHelper with this object's type, so "myself" is judged within this
            // instance and not within the scene's.
            return ConfHelper.isMyself(confInstType, userId);
        }

        public boolean isDisplayAsHost(@Nullable CmmUser user) {
            // Reads the user's own flag without asking the engine. A null user is shown as neither
            // host nor co-host, and isDisplayAsCohost follows the same rule.
            return user != null && user.isHost();
        }

        public boolean isDisplayAsCohost(@Nullable CmmUser user) {
            return user != null && user.isCoHost();
        }

        public boolean isWebinar() {
            // Answers for this object's instance, which can differ from the instance the user is
            // in now.
            return isWebinarImpl(confInstType);
        }

        /** Whether a user whose attention status changed is the user shown (the same user in this instance). */
        public boolean OnCurrentUserAttentionStatusChanged(long changedUserId, long shownUserId) {
            // Compares the two ids and touches no engine state. For example, 42 and 42 give true,
            // while 42 and 43 give false.
            return changedUserId == shownUserId;
        }

        public boolean isHostCoHostCanRemoveUser(@Nullable CmmUser myself, @Nullable CmmUser user,
                                                 boolean isMultiStreamUser) {
            // Both users must be present. Their node ids go to native code with the local user's
            // first and the target's second.
            return myself != null && user != null
                    && isHostCoHostCanRemoveUserImpl(confInstType, myself.getNodeId(), user.getNodeId(), isMultiStreamUser);
        }

        public boolean isHostCoHostCanShowRenameAction(@Nullable CmmUser user, @Nullable CmmUser myself) {
            // The order here is the target's node id first, then the local user's. This is the
            // reverse of isHostCoHostCanRemoveUser and follows the native signature, so swapping
            // the arguments would check the wrong pair.
            return user != null && myself != null
                    && isHostCoHostCanShowRenameActionImpl(confInstType, user.getNodeId(), myself.getNodeId());
        }

        public boolean isCanShowAskToStarVideoAction(boolean userSendingVideo, boolean userHasCamera,
                                                     @Nullable CmmUser user) {
            // The cheap local tests run first, and the engine is asked only when they pass. For
            // example, sending=false with hasCamera=true reaches native code, while sending=true
            // stops at once with false, as does hasCamera=false.
            return user != null && !userSendingVideo && userHasCamera
                    && isCanShowAskToStartVideoActionImpl(confInstType, user.getNodeId());
        }
    }

    /** Settings of the main meeting, as its default conference instance holds them. */
    public static class DefaultSettings {

        @NonNull
        public IDefaultConfInst getDefaultConfInst() {
            // Fetched from ConfInstMgr on every call; nothing here caches the default instance.
            return ConfInstMgr.getInstance().getDefaultConfInst();
        }

        @NonNull
        public IDefaultConfInst getDefaultInst() {
            // Leads to the same lookup as getDefaultConfInst, so both names return the same
            // object.
            return getDefaultConfInst();
        }

        public boolean canInviteToPBO(@Nullable CmmUser user) {
            // The default-instance wrappers that follow pass no instance type unless the method
            // takes one. A null user or string returns false before native code runs.
            return user != null && canInviteToPBOImpl(user.getNodeId());
        }

        public boolean canSetSessionBrandingAppearance(@Nullable String userGuid) {
            // A null guid returns false without asking the engine.
            return userGuid != null && canSetSessionBrandingAppearanceImpl(userGuid);
        }

        public boolean setSessionBrandingAppearance(@NonNull CmmSessionBrandingAppearanceConfig appearance) {
            // Has no null check; the parameter is declared non-null and goes to native code as it
            // is.
            return setSessionBrandingAppearanceImpl(appearance);
        }

        /** Removes a webinar attendee (known by jid); false if the request was not sent. */
        public boolean expelAttendee(@Nullable String jid) {
            return jid != null && expelAttendeeImpl(jid);
        }

        public int getAttendeeChatPriviledge() {
            return getAttendeeChatPriviledgeImpl();
        }

        @Nullable
        public String getIdpLearnMoreLink() {
            // Can be null, exactly as the native call returns it, so callers must check it before
            // use.
            return getIdpLearnMoreLinkImpl();
        }

        public boolean isAllowUserRejoinAfterRemove() {
            return isAllowUserRejoinAfterRemoveImpl();
        }

        public boolean isCanShowCancelSpotlightVideo(long nodeId) {
            return isCanShowCancelSpotlightVideoImpl(nodeId);
        }

        public boolean isCanShowMergeAudio(@Nullable CmmUser user) {
            return user != null && isCanShowMergeAudioImpl(user.getNodeId());
        }

        public boolean isCanShowMergeAudioOrVideo(int confInstType) {
            // Takes the instance type from the caller even though it sits on the default-instance
            // holder.
            return isCanShowMergeAudioOrVideoImpl(confInstType);
        }

        public boolean isCanShowMultiPinAction(int confInstType, @Nullable CmmUser user) {
            return user != null && isCanShowMultiPinActionImpl(confInstType, user.getNodeId());
        }

        public boolean isCanShowPutOnHoldAction(int confInstType, boolean isBoModerator,
                                                boolean supportsSilentMode, boolean isMultiStreamUser) {
            // All four inputs come from the caller and no user is involved, so there is nothing to
            // check for null.
            return isCanShowPutOnHoldActionImpl(confInstType, isBoModerator, supportsSilentMode, isMultiStreamUser);
        }

        public boolean isCanShowSeparateAudioVideo(@Nullable CmmUser user) {
            return user != null && isCanShowSeparateAudioVideoImpl(user.getNodeId());
        }

        public boolean isCanShowShareMyPronouns(@Nullable CmmUser user) {
            return user != null && isCanShowShareMyPronounsImpl(user.getNodeId());
        }

        public boolean isCanShowUnShareMyPronouns(@Nullable CmmUser user) {
            return user != null && isCanShowUnShareMyPronounsImpl(user.getNodeId());
        }

        public boolean shareMyPronouns(boolean share) {
            return shareMyPronounsImpl(share);
        }

        public boolean isHostCoHostCanControlCC(boolean isMultiStreamUser, int confInstType, @Nullable CmmUser user) {
            return user != null && isHostCoHostCanControlCCImpl(isMultiStreamUser, confInstType, user.getNodeId());
        }

        public boolean isHostCoHostCanMergeAudio(@Nullable CmmUser user, @Nullable CmmUserList userList) {
            // userList is only checked for null and is not passed on. A null list still yields
            // false, even for a valid user.
            return user != null && userList != null && isHostCoHostCanMergeAudioImpl(user.getNodeId());
        }

        public boolean isHostCoHostCanMergeVideo(@Nullable CmmUser user, @Nullable CmmUserList userList) {
            // Follows the same rule as the audio case: the list only gates the call, and only the
            // user's node id reaches native code.
            return user != null && userList != null && isHostCoHostCanMergeVideoImpl(user.getNodeId());
        }

        public boolean isHostCoHostCanSeparate(@Nullable CmmUser user) {
            return user != null && isHostCoHostCanSeparateImpl(user.getNodeId());
        }

        public boolean isHostCoHostCanShowChangeAttendeeRole(int confInstType, boolean isMultiStreamUser,
                                                             @Nullable CmmUser user) {
            return user != null && isHostCoHostCanShowChangeAttendeeRoleImpl(confInstType, isMultiStreamUser, user.getNodeId());
        }

        public boolean isHostCoHostCanShowChatAction(@Nullable CmmUser user, boolean isMultiStreamUser) {
            return user != null && isHostCoHostCanShowChatActionImpl(user.getNodeId(), isMultiStreamUser);
        }

        public boolean isHostCoHostCanShowRecordLocalFile(int confInstType, boolean isMultiStreamUser) {
            // Depends only on the instance type and the flag, not on any particular user.
            return isHostCoHostCanShowRecordLocalFileImpl(confInstType, isMultiStreamUser);
        }

        public boolean isHostCohostCanCameraControl(int confInstType, @Nullable CmmUser user, boolean isMultiStreamUser) {
            return user != null && isHostCohostCanCameraControlImpl(confInstType, user.getNodeId(), isMultiStreamUser);
        }

        public boolean isMeetingSupportSilentMode() {
            return isMeetingSupportSilentModeImpl();
        }

        public boolean isPListInviteEnabled() {
            return isPListInviteEnabledImpl();
        }

        /**
         * Takes a node id directly, unlike the neighbouring checks that take a CmmUser, so it has
         * no null guard.
         */
        public boolean isPanelistCanControltheCam(long nodeId) {
            return isPanelistCanControltheCamImpl(nodeId);
        }

        public boolean isPanelistCanShowCameraControlAction(@Nullable CmmUser user) {
            return user != null && isPanelistCanShowCameraControlActionImpl(user.getNodeId());
        }

        public boolean isPanelistCanShowChat(@Nullable CmmUser user) {
            return user != null && isPanelistCanShowChatImpl(user.getNodeId());
        }

        public boolean isRecordDisabled() {
            return isRecordDisabledImpl();
        }

        public boolean isReportIssueEnabled() {
            return isReportIssueEnabledImpl();
        }

        public boolean isSelfCanControlSpotlightAction(int confInstType, @Nullable CmmUser user) {
            return user != null && isSelfCanControlSpotlightActionImpl(confInstType, user.getNodeId());
        }

        public boolean isSelfCanShowRenameAction(@Nullable CmmUser user) {
            return user != null && isSelfCanShowRenameActionImpl(user.getNodeId());
        }

        public boolean isSelfCanShowSpotlightVideo(@Nullable CmmUser user) {
            return user != null && isSelfCanShowSpotlightVideoImpl(user.getNodeId());
        }

        public boolean isSignInterpretationStarted() {
            return isSignInterpretationStartedImpl();
        }

        public boolean isVideoFeatureForbidden() {
            return isVideoFeatureForbiddenImpl();
        }

        /** Separates this user's phone audio from their video into a participant of its own. */
        public void onClickSeparateAudio(long userId) {
            // Returns nothing, so a caller cannot tell from this call whether the split took
            // place.
            onClickSeparateAudioImpl(userId);
        }

        public boolean supportPutUserinWaitingListUponEntryFeature() {
            return supportPutUserinWaitingListUponEntryFeatureImpl();
        }
    }

    /** Checks that take the conference instance type as an argument. */
    public static class InstTypeSettings {

        public boolean isCanControlRaiseHandActionWithType(int confInstType) {
            // In this holder and the wrappers after it, the caller chooses the instance type on
            // every call; nothing is read from ConfInstMgr.
            return isCanControlRaiseHandActionWithTypeImpl(confInstType);
        }

        public boolean isCanShowSpotlightAction(int confInstType, boolean isBoModerator, @Nullable CmmUser user) {
            // A null user returns false before the native call. The moderator flag is forwarded
            // unchanged.
            return user != null && isCanShowSpotlightActionImpl(confInstType, isBoModerator, user.getNodeId());
        }

        public boolean isHostCoHostCanShowExpelAndOnHoldAction(int confInstType, boolean isPeerInSilentMode,
                                                               boolean isMultiStreamUser) {
            // Takes no user argument, so the answer depends only on the type and the two flags.
            return isHostCoHostCanShowExpelAndOnHoldActionImpl(confInstType, isPeerInSilentMode, isMultiStreamUser);
        }

        /** Whether the host/co-host may withdraw this user's co-host role. */
        public boolean isHostCoHostCanShowRCHP(int confInstType, boolean host, boolean isMultiStreamUser,
                                               @Nullable CmmUser user) {
            return user != null && isHostCoHostCanShowRCHPImpl(confInstType, host, isMultiStreamUser, user.getNodeId());
        }

        /** Whether, in a webinar, the selected video user is me and no one else is there. */
        public boolean onlyMeInWebinar(int confInstType, @Nullable CmmUser selectedVideoUser) {
            // A null selected user gives false without asking the engine.
            return selectedVideoUser != null && onlyMeInWebinarImpl(confInstType, selectedVideoUser.getNodeId());
        }
    }

    /**
     * The native twins of the wrappers above. Each one is private, so it is reached only through
     * those wrappers and their null guards.
     */
    private static native boolean isSupportRaiseHandQueueImpl(int confInstType);
    private static native boolean isCanLoadPlistActionImpl(int confInstType, long nodeId);
    private static native boolean isCanMarkHostImpl(int confInstType, long nodeId);
    private static native boolean isCanShowMarkHostCoHostActionImpl(int confInstType, boolean isBoModerator, boolean host, boolean isMultiStreamUser, long nodeId);
    private static native boolean isCanShowRemoveLiveStreamImpl(int confInstType, long nodeId);
    private static native boolean isHostCoHostActionCanUserBeMovedToGRImpl(int confInstType, long nodeId);
    private static native boolean isHostCoHostActionCanUserBeMovedToWebinarImpl(int confInstType, long nodeId);
    private static native boolean sendAssignCoHostCmdImpl(int confInstType, long userId);
    private static native boolean sendUserExpelCmdImpl(int confInstType, long nodeId);
    private static native boolean claimHostImpl(int confInstType);
    private static native boolean performUserActionImpl(int confInstType, int action, long userId);
    private static native boolean isWebinarImpl(int confInstType);
    /**
     * Can return null, which Settings.getUserNameTag replaces with an empty tag.
     */
    private static native CmmUserNameTag getUserNameTagImpl(int confInstType, long nodeId);
    /**
     * The native order is the local user's node id and then the target's. The rename check on the
     * next line takes them the other way round.
     */
    private static native boolean isHostCoHostCanRemoveUserImpl(int confInstType, long myNodeId, long nodeId, boolean isMultiStreamUser);
    private static native boolean isHostCoHostCanShowRenameActionImpl(int confInstType, long nodeId, long myNodeId);
    private static native boolean isCanShowAskToStartVideoActionImpl(int confInstType, long nodeId);
    private static native boolean canInviteToPBOImpl(long nodeId);
    private static native boolean canSetSessionBrandingAppearanceImpl(String userGuid);
    private static native boolean setSessionBrandingAppearanceImpl(CmmSessionBrandingAppearanceConfig appearance);
    private static native boolean expelAttendeeImpl(String jid);
    private static native int getAttendeeChatPriviledgeImpl();
    /**
     * Can return null, and getIdpLearnMoreLink passes that on as it is.
     */
    private static native String getIdpLearnMoreLinkImpl();
    private static native boolean isAllowUserRejoinAfterRemoveImpl();
    private static native boolean isCanShowCancelSpotlightVideoImpl(long nodeId);
    private static native boolean isCanShowMergeAudioImpl(long nodeId);
    private static native boolean isCanShowMergeAudioOrVideoImpl(int confInstType);
    private static native boolean isCanShowMultiPinActionImpl(int confInstType, long nodeId);
    private static native boolean isCanShowPutOnHoldActionImpl(int confInstType, boolean isBoModerator, boolean supportsSilentMode, boolean isMultiStreamUser);
    private static native boolean isCanShowSeparateAudioVideoImpl(long nodeId);
    private static native boolean isCanShowShareMyPronounsImpl(long nodeId);
    private static native boolean isCanShowUnShareMyPronounsImpl(long nodeId);
    private static native boolean shareMyPronounsImpl(boolean share);
    private static native boolean isHostCoHostCanControlCCImpl(boolean isMultiStreamUser, int confInstType, long nodeId);
    private static native boolean isHostCoHostCanMergeAudioImpl(long nodeId);
    private static native boolean isHostCoHostCanMergeVideoImpl(long nodeId);
    private static native boolean isHostCoHostCanSeparateImpl(long nodeId);
    private static native boolean isHostCoHostCanShowChangeAttendeeRoleImpl(int confInstType, boolean isMultiStreamUser, long nodeId);
    private static native boolean isHostCoHostCanShowChatActionImpl(long nodeId, boolean isMultiStreamUser);
    private static native boolean isHostCoHostCanShowRecordLocalFileImpl(int confInstType, boolean isMultiStreamUser);
    private static native boolean isHostCohostCanCameraControlImpl(int confInstType, long nodeId, boolean isMultiStreamUser);
    private static native boolean isMeetingSupportSilentModeImpl();
    private static native boolean isPListInviteEnabledImpl();
    private static native boolean isPanelistCanControltheCamImpl(long nodeId);
    private static native boolean isPanelistCanShowCameraControlActionImpl(long nodeId);
    private static native boolean isPanelistCanShowChatImpl(long nodeId);
    private static native boolean isRecordDisabledImpl();
    private static native boolean isReportIssueEnabledImpl();
    private static native boolean isSelfCanControlSpotlightActionImpl(int confInstType, long nodeId);
    private static native boolean isSelfCanShowRenameActionImpl(long nodeId);
    private static native boolean isSelfCanShowSpotlightVideoImpl(long nodeId);
    private static native boolean isSignInterpretationStartedImpl();
    private static native boolean isVideoFeatureForbiddenImpl();
    private static native void onClickSeparateAudioImpl(long userId);
    private static native boolean supportPutUserinWaitingListUponEntryFeatureImpl();
    private static native boolean isCanControlRaiseHandActionWithTypeImpl(int confInstType);
    private static native boolean isCanShowSpotlightActionImpl(int confInstType, boolean isBoModerator, long nodeId);
    private static native boolean isHostCoHostCanShowExpelAndOnHoldActionImpl(int confInstType, boolean isPeerInSilentMode, boolean isMultiStreamUser);
    private static native boolean isHostCoHostCanShowRCHPImpl(int confInstType, boolean host, boolean isMultiStreamUser, long nodeId);
    private static native boolean onlyMeInWebinarImpl(int confInstType, long nodeId);
}
