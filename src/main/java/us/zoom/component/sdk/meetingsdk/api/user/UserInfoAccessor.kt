package us.zoom.component.sdk.meetingsdk.api.user

import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import com.belrozo.videobox.confapp.ConfAppProtos

import java.util.HashMap

/**
 * Provides read access to attributes of a [UserInfo] instance.
 *
 * Each method corresponds to a user property such as display name, role, and audio/video status.
 */
interface UserInfoAccessor {

    /** Returns the audio state of the user. */
    fun getAudioState(info: UserInfo): Int

    /** Returns whether the user has joined audio. */
    fun isAudioJoined(info: UserInfo): Boolean

    /** Returns whether the user's audio is muted by the host. */
    fun isAudioMutedByHost(info: UserInfo): Boolean

    /** Returns the video status of the user. */
    fun getVideoStatus(info: UserInfo): Int

    /** Returns whether the user's video is on. */
    fun isVideoOn(info: UserInfo): Boolean

    /** Returns whether the user's video is muted by the host. */
    fun isVideoMutedByHost(info: UserInfo): Boolean

    /** Returns the display name of the user. */
    fun getDisplayName(info: UserInfo): String?

    /** Returns whether the user has raised their hand. */
    fun isHandRaised(info: UserInfo): Boolean

    /** Returns whether the user is sharing content. */
    fun isSharing(info: UserInfo): Boolean

    /** Returns whether the user's recording is active. */
    fun isRecordingActive(info: UserInfo): Boolean

    /** Returns whether the user is a guest. */
    fun isGuest(info: UserInfo): Boolean

    /** Returns whether the user is a co-host. */
    fun isCoHost(info: UserInfo): Boolean

    /** Returns whether the user is the host. */
    fun isHost(info: UserInfo): Boolean

    /** Returns whether the user is a presenter. */
    fun isPresenter(info: UserInfo): Boolean

    /** Returns whether the user is an attendee. */
    fun isAttendee(info: UserInfo): Boolean

    /** Returns whether the user is in a waiting room. */
    fun isWaiting(info: UserInfo): Boolean

    /** Returns whether the user is in a room. */
    fun isInRoom(info: UserInfo): Boolean

    /** Returns whether the user is in silent mode. */
    fun isSilentModeUser(info: UserInfo): Boolean

    /** Returns whether the user has a virtual background enabled. */
    fun isVirtualBackground(info: UserInfo): Boolean

    /** Returns the GUID of the user. */
    fun getGuid(info: UserInfo): String

    /** Returns whether this is a local user. */
    fun isLocalUser(info: UserInfo): Boolean

    /** Returns whether this is a remote user. */
    fun isRemoteUser(info: UserInfo): Boolean

    /** Returns the node ID of the user. */
    fun getNodeId(info: UserInfo): Long

    /** Returns the role of the user. */
    fun getRole(info: UserInfo): Int

    /** Returns whether the user is encrypted (E2EE). */
    fun isEncrypted(info: UserInfo): Boolean

    /** Returns whether E2EE is enabled for the user. */
    fun isE2eeEnabled(info: UserInfo): Boolean

    /** Returns the video status info of the user. */
    fun getVideoStatusInfo(info: UserInfo): ConfAppProtos.CmmVideoStatus?

    /** Returns the constraints associated with the user. */
    fun getConstraints(info: UserInfo): IntArray?

    /** Returns the GUID value of the user. */
    fun getUserGuidValue(info: UserInfo): String

    /** Returns whether the user is verified. */
    fun isVerified(info: UserInfo): Boolean

    /** Returns whether the user is an agent. */
    fun isAgent(info: UserInfo): Boolean

    /** Returns the language ID of the user. */
    fun getLanguageId(info: UserInfo): Int

    /** Returns whether the user is an interpreter. */
    fun isInterpreter(info: UserInfo): Boolean

    /** Returns whether the user is substituted. */
    fun isSubstituted(info: UserInfo): Boolean

    /** Returns the email of the user. */
    fun getEmail(info: UserInfo): String?

    /** Returns whether the user is signed in. */
    fun isSignedIn(info: UserInfo): Boolean

    /** Returns whether the user is in the main session. */
    fun isMainSession(info: UserInfo): Boolean

    /** Returns the UUID of the user. */
    fun getUuid(info: UserInfo): Long

    /** Returns the share status of the user. */
    fun getShareStatus(info: UserInfo): ConfAppProtos.CmmShareStatus?

    /** Returns whether the user's share is locked. */
    fun isShareLocked(info: UserInfo): Boolean

    /** Returns whether the user is being remote-controlled. */
    fun isRemoteControlled(info: UserInfo): Boolean

    /** Returns the live-stream info of the user. */
    fun getLiveStreamInfo(info: UserInfo): ConfAppProtos.CmmLocalLiveStreamInfo?

    /** Returns whether the user is live-streaming. */
    fun isLiveStreaming(info: UserInfo): Boolean

    /** Returns whether the user is uploading. */
    fun isUploading(info: UserInfo): Boolean

    /** Returns whether the user is allowed. */
    fun isAllowed(info: UserInfo): Boolean

    /** Returns the avatar URL of the user. */
    fun getAvatarUrl(info: UserInfo): String?

    /** Returns whether the user is on a phone. */
    fun isOnPhone(info: UserInfo): Boolean

    /** Returns whether the user is on a device. */
    fun isOnDevice(info: UserInfo): Boolean

    /** Returns whether the user's microphone is on. */
    fun isMicrophoneOn(info: UserInfo): Boolean

    /** Returns whether the user is speaking. */
    fun isSpeaking(info: UserInfo): Boolean

    /** Returns whether the user's camera is on. */
    fun isCameraOn(info: UserInfo): Boolean

    /** Returns whether the user is muted by you. */
    fun isMutedByMe(info: UserInfo): Boolean

    /** Returns whether the user is blocked. */
    fun isBlocked(info: UserInfo): Boolean

    /** Returns whether the user is followed. */
    fun isFollowing(info: UserInfo): Boolean

    /** Returns the label of the user. */
    fun getUserLabel(info: UserInfo): String

    /** Returns whether the user matches the given filter criteria. */
    fun matchesFilter(info: UserInfo, filter: String): Boolean

    /** Returns whether the user is allowed to speak. */
    fun isAllowedToSpeak(info: UserInfo): Boolean

    /** Returns the smart name tags of the user. */
    fun getSmartNameTags(info: UserInfo): HashMap<Int, CmmUserSmartNameTag>?

    /** Returns whether the user is displayed. */
    fun isDisplayed(info: UserInfo): Boolean

    /** Returns whether the user is ready. */
    fun isReady(info: UserInfo): Boolean

    /** Returns whether the user's audio is muted. */
    fun isMutedAudio(info: UserInfo): Boolean

    /** Returns the priority of the user. */
    fun getPriority(info: UserInfo): Int

    /** Returns the join time of the user. */
    fun getJoinTime(info: UserInfo): Long

    /** Returns the leave time of the user. */
    fun getLeaveTime(info: UserInfo): Long

    /** Returns whether the user is subscribed. */
    fun isSubscribed(info: UserInfo): Boolean

    /** Returns whether the user is pinned. */
    fun isPinned(info: UserInfo): Boolean

    /** Returns the start time of the user. */
    fun getStartTime(info: UserInfo): Long

    /** Returns whether the user is enabled. */
    fun isEnabled(info: UserInfo): Boolean

    /** Returns the nickname of the user. */
    fun getNickname(info: UserInfo): String?

    /** Returns whether the user is deleted. */
    fun isDeleted(info: UserInfo): Boolean

    /** Returns the title of the user. */
    fun getTitle(info: UserInfo): String

    /** Returns extra data associated with the user. */
    fun getExtraData(info: UserInfo): Any?

    /** Returns the level of the user. */
    fun getLevel(info: UserInfo): Int

    /** Returns whether the user is locked. */
    fun isLocked(info: UserInfo): Boolean

    /** Returns whether the user is protected. */
    fun isProtected(info: UserInfo): Boolean

    /** Returns whether the user is read-only. */
    fun isReadOnly(info: UserInfo): Boolean

    /** Returns whether the user is hidden. */
    fun isHidden(info: UserInfo): Boolean

    /** Returns whether the user is an admin. */
    fun isAdmin(info: UserInfo): Boolean

    /** Returns whether the user is restricted. */
    fun isRestricted(info: UserInfo): Boolean

    /** Returns whether the user is banned. */
    fun isBanned(info: UserInfo): Boolean

    /** Returns whether the user is a favorite. */
    fun isFavorite(info: UserInfo): Boolean

    /** Returns whether the user is blocked from joining. */
    fun isBlockedFromJoin(info: UserInfo): Boolean

    /** Returns whether the user is starred. */
    fun isStarred(info: UserInfo): Boolean

    /** Returns whether the user is logged in. */
    fun isLoggedIn(info: UserInfo): Boolean

    /** Returns whether the user's session has expired. */
    fun isExpired(info: UserInfo): Boolean

    /** Returns the timestamp of the user. */
    fun getTimestamp(info: UserInfo): Long

    /** Returns whether the user's audio was auto-muted. */
    fun isAutoMuted(info: UserInfo): Boolean

    /** Returns the session token of the user. */
    fun getSessionToken(info: UserInfo): String?

    /** Returns whether the user is trusted. */
    fun isTrusted(info: UserInfo): Boolean

    /** Returns the subtitle of the user. */
    fun getSubtitle(info: UserInfo): String

    /** Returns whether the user is annotating. */
    fun isAnnotating(info: UserInfo): Boolean

    /** Returns the alias of the user. */
    fun getAlias(info: UserInfo): String?

    /** Returns whether the user is connected. */
    fun isConnected(info: UserInfo): Boolean

    /** Returns whether the user's recording is paused. */
    fun isRecordingPaused(info: UserInfo): Boolean

    /** Returns whether the user is reconnecting. */
    fun isReconnecting(info: UserInfo): Boolean

    /** Returns whether the user is streaming. */
    fun isStreaming(info: UserInfo): Boolean

    /** Returns whether the user is under review. */
    fun isUnderReview(info: UserInfo): Boolean

    /** Returns whether the user is noisy. */
    fun isNoisy(info: UserInfo): Boolean

    /** Returns the speaker status of the user. */
    fun getSpeakerStatus(info: UserInfo): Int

    /** Returns whether the user is silenced. */
    fun isSilenced(info: UserInfo): Boolean

    /** Returns the phone number of the user. */
    fun getPhone(info: UserInfo): String

    /** Returns whether the user is offline. */
    fun isOffline(info: UserInfo): Boolean

    /** Returns the audio status info of the user. */
    fun getAudioStatusInfo(info: UserInfo): ConfAppProtos.CmmAudioStatus?

    /** Returns whether the user is focused. */
    fun isFocused(info: UserInfo): Boolean

    /** Returns whether the user is server-verified. */
    fun isVerifiedByServer(info: UserInfo): Boolean

    /** Returns whether the user is transcribing. */
    fun isTranscribing(info: UserInfo): Boolean

    /** Returns whether the user is captioning. */
    fun isCaptioning(info: UserInfo): Boolean

    /** Returns whether the user is highlighted. */
    fun isHighlighted(info: UserInfo): Boolean

    /** Returns whether the user is marked. */
    fun isMarked(info: UserInfo): Boolean

    /** Returns whether the user is secure. */
    fun isSecure(info: UserInfo): Boolean

    /** Returns the session ID of the user. */
    fun getSessionId(info: UserInfo): Long

    /** Returns whether the user is bound to a device. */
    fun isBoundToDevice(info: UserInfo): Boolean

    /** Returns the IDP identity info of the user. */
    fun getIdentity(info: UserInfo): ConfAppProtos.CmmIdpIdentity?

    /** Returns the region of the user. */
    fun getRegion(info: UserInfo): String

    /** Returns whether the user is editable. */
    fun isEditable(info: UserInfo): Boolean

    /** Returns whether the user is selectable. */
    fun isSelectable(info: UserInfo): Boolean

    /** Returns whether the user is visible to others. */
    fun isVisibleToOthers(info: UserInfo): Boolean

    /** Returns the expiry time of the user. */
    fun getExpiryTime(info: UserInfo): Long

    /** Returns the profile URL of the user. */
    fun getProfileUrl(info: UserInfo): String?

    /** Returns whether the user has a role assigned. */
    fun isRoleAssigned(info: UserInfo): Boolean

    /** Returns whether the user's email is verified. */
    fun isVerifiedEmail(info: UserInfo): Boolean

    /** Returns the order of the user. */
    fun getOrder(info: UserInfo): Int

    /** Returns the locale of the user. */
    fun getLocale(info: UserInfo): String

    /** Returns whether the user is empty. */
    fun isEmpty(info: UserInfo): Boolean

    /** Returns whether the user is active online. */
    fun isActiveOnline(info: UserInfo): Boolean

    /** Returns a count associated with the user. */
    fun getCount(info: UserInfo): Int

    /** Returns the status text of the user. */
    fun getStatusText(info: UserInfo): String

    /** Returns whether the user is media. */
    fun isMedia(info: UserInfo): Boolean

    /** Returns whether the user is public. */
    fun isPublic(info: UserInfo): Boolean

    /** Returns the description of the user. */
    fun getDescription(info: UserInfo): String

    /** Returns whether the user is last. */
    fun isLast(info: UserInfo): Boolean

    /** Returns whether the user is first. */
    fun isFirst(info: UserInfo): Boolean

    /** Returns whether the user is special. */
    fun isSpecial(info: UserInfo): Boolean
}
