/*
 * Turns raw conference, chat, Q&A, caption, USB and meeting-service events into typed
 * InMeetingServiceListener callbacks, and exposes query and command methods for the current
 * meeting. The constructor registers the inner listener objects with their event sources. Most of
 * those listeners post their work through MainThreadHandler, then walk listenerList and call each
 * registered listener. Command methods usually check meeting state with MeetingStateHelper, call a
 * helper and map its integer result through SdkErrorHelper. Sub-controllers are built lazily by
 * their getters and kept in fields. Per-meeting state shared between callbacks lives in fields,
 * and resetMeetingState clears part of it.
 */
package us.zoom.internal.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import audioroute.device.HeadsetUtil;

import com.belrozo.nydus.UVCDevice;
import com.belrozo.nydus.camera.ZMCameraMgr;
import com.belrozo.uvc.USBMonitor;
import com.belrozo.videobox.AppFlavor;
import com.belrozo.videobox.SimpleActivity;
import com.belrozo.videobox.VideoBoxApplication;
import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.gr.GRMgr;
import com.belrozo.videobox.confapp.qa.ZoomQABuddy;
import com.belrozo.videobox.conference.context.ZmContextGroupSessionType;
import com.belrozo.videobox.conference.helper.AudioForegroundHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.MeetingHelper;
import com.belrozo.videobox.conference.helper.PboHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.module.AudioStatusMgr;
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory;
import com.belrozo.videobox.conference.module.ConfStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.fragment.ConfChatFragment;
import us.zoom.feature.qa.view.AnswererFragment;
import us.zoom.feature.qa.view.QaAnswererFragment;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;
import com.belrozo.videobox.sdk.MainThreadHandler;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.SdkConfManager;
import com.belrozo.videobox.sdk.SdkNotificationCenter;
import com.belrozo.videobox.sdk.SdkNotificationListener;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.webrtc.voiceengine.VoiceEngineCompat;

import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.data.ListenerRegistry;
import us.zoom.core.helper.LogHelper;
import us.zoom.core.interfaces.FeatureMarker;
import us.zoom.internal.BOController;
import us.zoom.internal.EnumMapping;
import us.zoom.internal.SdkSessionState;
import us.zoom.internal.event.SDKChatEventSinkHandler;
import us.zoom.internal.event.SDKCmmMultiStreamEventSinkHandler;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.event.SDKLTTTextSinkEventHandler;
import us.zoom.internal.event.SDKQAUIEventHandler;
import us.zoom.internal.eventtrack.AANControllerEventTrack;
import us.zoom.internal.eventtrack.AICompanionControllerEventTrack;
import us.zoom.internal.eventtrack.AnnotationControllerImpl;
import us.zoom.internal.eventtrack.CameraControlRequestHandlerTrack;
import us.zoom.internal.eventtrack.EmojiReactionEventTracker;
import us.zoom.internal.eventtrack.IMeetingArchiveConfirmHandler2;
import us.zoom.internal.eventtrack.InMeetingAudioEventTracker;
import us.zoom.internal.eventtrack.InMeetingBOEventTracker;
import us.zoom.internal.eventtrack.InMeetingChatEventTracker;
import us.zoom.internal.eventtrack.InMeetingCloudRecordEventTracker;
import us.zoom.internal.eventtrack.InMeetingDocsControllerTrack;
import us.zoom.internal.eventtrack.InMeetingEncryptionControllerTrack;
import us.zoom.internal.eventtrack.InMeetingEventHandlerTrack;
import us.zoom.internal.eventtrack.InMeetingInterpretationEventTrack;
import us.zoom.internal.eventtrack.InMeetingLiveStreamEventTrack;
import us.zoom.internal.eventtrack.InMeetingLiveTranscriptionTracker;
import us.zoom.internal.eventtrack.InMeetingPollingController2;
import us.zoom.internal.eventtrack.InMeetingProductionStudioController2;
import us.zoom.internal.eventtrack.InMeetingQAControllerTracker;
import us.zoom.internal.eventtrack.InMeetingRawArchivingTracker;
import us.zoom.internal.eventtrack.InMeetingRemoteControllerTracker;
import us.zoom.internal.eventtrack.InMeetingShareControllerEventTrack;
import us.zoom.internal.eventtrack.InMeetingSignInterpretationControllerTracker;
import us.zoom.internal.eventtrack.InMeetingVideoController2;
import us.zoom.internal.eventtrack.InMeetingVirtualBackgroundController2;
import us.zoom.internal.eventtrack.LocalRecordingPrivilegeEventTrack;
import us.zoom.internal.eventtrack.WaitingRoomControllerTracker;
import us.zoom.internal.eventtrack.WebinarControllerEventTrack;
import us.zoom.internal.eventtrack.WhiteboardControllerEventTrack;
import us.zoom.internal.helper.DataCenterInfoHelper;
import us.zoom.internal.helper.MeetingEventHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.helper.PrivacyDisclaimerActivity;
import us.zoom.internal.helper.SdkErrorHelper;
import us.zoom.internal.jni.bean.CmmSmartNameTagUser;
import us.zoom.internal.jni.bean.MessageRevokeInfo;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAppSignalHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKAudioHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKChatHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKCloseCaptionHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLastErrorHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKLiveStreamHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKRecordingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKShareHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKUIControllerHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVideoHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKVirtualSmartNameHelper;
import us.zoom.libtools.storage.PreferenceUtil;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.PermissionUtils;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.libtools.utils.ZmOsUtils;
import us.zoom.plist.view.PListActivity;
import us.zoom.sdk.CameraControlRequestResult;
import us.zoom.sdk.CameraControlRequestType;
import us.zoom.sdk.ChatMessageDeleteType;
import us.zoom.sdk.EnumComponentType;
import us.zoom.sdk.FreeMeetingNeedUpgradeType;
import us.zoom.sdk.IEmojiReactionController;
import us.zoom.sdk.ILiveTranscriptionMessageInfo;
import us.zoom.sdk.IRequestLocalRecordingPrivilegeHandler;
import us.zoom.sdk.InMeetingAANController;
import us.zoom.sdk.InMeetingAICompanionController;
import us.zoom.sdk.InMeetingAnnotationController;
import us.zoom.sdk.InMeetingAudioController;
import us.zoom.sdk.InMeetingBOController;
import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingCloudRecordController;
import us.zoom.sdk.InMeetingDocsController;
import us.zoom.sdk.InMeetingEncryptionController;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingIndicatorController;
import us.zoom.sdk.InMeetingInterpretationController;
import us.zoom.sdk.InMeetingLiveStreamController;
import us.zoom.sdk.InMeetingLiveTranscriptionController;
import us.zoom.sdk.InMeetingNotificationHandle;
import us.zoom.sdk.InMeetingPollingController;
import us.zoom.sdk.InMeetingProductionStudioController;
import us.zoom.sdk.InMeetingQAController;
import us.zoom.sdk.InMeetingRawArchivingController;
import us.zoom.sdk.InMeetingRemoteController;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingShareController;
import us.zoom.sdk.InMeetingSignInterpretationController;
import us.zoom.sdk.InMeetingSmartSummaryController;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.InMeetingVideoController;
import us.zoom.sdk.InMeetingVirtualBackgroundController;
import us.zoom.sdk.InMeetingWaitingRoomController;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.InMeetingWhiteboardController;
import us.zoom.sdk.LocalRecordingRequestPrivilegeStatus;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCFocusModeShareType;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.VideoQuality;
import us.zoom.sdk.ZoomSDK;
import us.zoom.sdk.ZoomSDKChatMessageType;
import us.zoom.sdk.ZoomSDKFileReceiver;
import us.zoom.sdk.ZoomSDKFileSender;
import us.zoom.sdk.ZoomSDKFileTransferInfo;
import us.zoom.sdk.ZoomSDKVirtualNameTag;
import us.zoom.share.base.ShareComponent;
import us.zoom.videomeetings.R;
import us.zoom.zmeetingmsg.fragment.MeetingThreadFragment;
import us.zoom.zmeetingmsg.model.msg.MeetMessengerProvider;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Public methods guard most helper calls with one of two gates, MeetingStateHelper.isInMeeting()
 * or checkInMeeting with two flags. When the gate fails they return SDKERR_WRONG_USAGE, false, 0,
 * null or an empty string instead of calling the helper, so callers can tell a refused call from a
 * helper failure only by the returned value.
 */
public class InMeetingServiceImpl implements InMeetingService {
    private static final int UNUSED_FLAG = 1 << 0;

    @NonNull
    private final String TAG = "InMeetingService";
    /**
     * Every notify path reads this registry through getAll. Most of them cast each entry to
     * InMeetingServiceListener without a type check, so only that type should be stored here;
     * addListener accepts only that type.
     */
    private ListenerRegistry listenerList = new ListenerRegistry();

    /**
     * One shared handler is passed to listeners in the password, display-name,
     * webinar-registration, screen-name and close-other-meeting callbacks, so a client answers
     * those prompts through the same object each time.
     */
    private InMeetingEventHandler eventHandler = new InMeetingEventHandlerTrack();
    /**
     * Holds the last non-zero command seen by onConfStatusChanged. handleMeetingStatusChange
     * compares it with 23 to decide whether status code 1 marks the meeting as left and reports
     * leave completion.
     */
    private int meetingStatusCode = 0;
    /**
     * Keyed by the id passed to onLocal_RecordStatus_Notification. It stores the last status sent
     * for that id so a repeated status for the same id reaches no listener. resetMeetingState
     * clears it.
     */
    private final HashMap<Long, Integer> localRecordingStatusMap = new HashMap<>();
    /**
     * Last cloud recording status sent; -1 before any status, so the first real status passes the
     * inequality check in handleRecordingStatus and reaches listeners. resetMeetingState sets it
     * back to -1.
     */
    private int lastRecordingStatus = -1;
    /**
     * Cached result of isAICompanionActive from the app-signal helper. onAICompanionNoticeActive
     * compares against it so listeners hear only real changes; resetMeetingState sets it back to
     * false.
     */
    private boolean isAICompanionActive = false;
    /**
     * Private copy of the last local video order delivered. updateLocalVideoOrder compares new
     * orders against it element by element, so an unchanged order is not reported again.
     */
    private List<Long> localVideoOrderList = new ArrayList<>();
    /**
     * Starts true. Any non-zero command in onConfStatusChanged sets it false. Status code 1 sets
     * it true again unless the last command was 23. isMeetingLeft exposes it.
     */
    private boolean isMeetingLeft = true;

    /**
     * Each controller field stays null until its getter creates it, and the same instance is then
     * returned on later calls. resetMeetingState acts only on the controllers that already exist,
     * so calling a getter there would create a new instance.
     */
    private InMeetingAnnotationController annotationController;
    private InMeetingAudioController audioController;
    private InMeetingChatController chatController;
    private InMeetingCloudRecordController cloudRecordController;
    private InMeetingDocsControllerImpl stateHolder;
    private InMeetingQAController qaController;
    private InMeetingRemoteController remoteController;
    private InMeetingShareController shareController;
    private InMeetingSignInterpretationController signInterpretationController;
    private InMeetingVideoController videoController;
    private InMeetingWaitingRoomController waitingRoomController;
    private InMeetingLiveStreamController liveStreamController;
    private InMeetingWebinarController webinarController;
    private InMeetingWhiteboardController whiteboardController;
    private LiveTranscriptionImpl liveTranscriptionController;
    private InMeetingEncryptionControllerImpl encryptionController;
    private RawArchivingControllerImpl rawArchivingController;
    private AICompanionControllerImpl aiCompanionController;
    private InMeetingBOController boController;
    private InMeetingAANController aanController;
    private IndicatorControllerImpl indicatorController;
    private IEmojiReactionController emojiReactionController;
    private InMeetingInterpretationController interpretationController;
    private VirtualBackgroundControllerImpl virtualBackgroundController;
    private InMeetingPollingController pollingController;
    private ProductionStudioControllerImpl productionStudioController;

    /**
     * start holds the level reported with bSend false and end the level reported with bSend true.
     * OnNetWorkStatusChanged writes them on the event thread without posting, and
     * querySessionNetworkStatus reads them from the caller's thread.
     */
    private IndexRange audioNetworkStatus = new IndexRange();
    private IndexRange videoNetworkStatus = new IndexRange();
    private IndexRange shareNetworkStatus = new IndexRange();

    /**
     * Java runs the field initializers before this constructor body, so every listener field
     * passed to addListener here already refers to its object.
     */
    public InMeetingServiceImpl() {
        SDKConfUIEventHandler.getInstance().addListener(confUiListener);
        SDKChatEventSinkHandler.getInstance().addListener(chatEventListener);
        SDKQAUIEventHandler.getInstance().addListener(qaUiListener);
        SDKCustomEventHandler.getInstance().addListener(customEventListener);
        SDKCmmMultiStreamEventSinkHandler.getInstance().addListener(multiStreamListener);
        MeetingUiConfigManager.getInstance().addLocalVideoOrderListener(localVideoOrderListener);
        SDKLTTTextSinkEventHandler.getInstance().addListener(lttTextListener);
        // The meeting service from ZoomSDK must already exist when this object is built, because
        // it is dereferenced here to register meetingServiceListener.
        ZoomSDK.getInstance().getMeetingService().addListener(meetingServiceListener);
        USBMonitor.getInstance().addListener(usbMonitorListener);
        // Extra conference listener that only refreshes the profile-picture state. For codes 153
        // and 233 it calls notifyProfilePictureStatus on each listener. handleMeetingStatusChange
        // also calls it for the same two codes, so listeners get that callback from both
        // registrations.
        SDKConfUIEventHandler.getInstance().addListener(new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
            @Override
            public boolean onConfStatusChanged2(int status, long data) {
                // Unlike confUiListener's handlers, this loop runs on the caller's thread without
                // posting. It checks instanceof before each cast.
                for (FeatureMarker featureMarker : InMeetingServiceImpl.this.listenerList.getAll()) {
                    if (featureMarker instanceof InMeetingServiceListener) {
                        InMeetingServiceListener inMeetingServiceListener = (InMeetingServiceListener) featureMarker;
                        if (status == 153 || status == 233) {
                            InMeetingServiceImpl.this.notifyProfilePictureStatus(inMeetingServiceListener);
                        }
                    }
                }
                // Returns true for every status, whether or not a listener was notified.
                return true;
            }
        });
    }

    /**
     * Handlers here either post to MainThreadHandler and notify later, or, like
     * onConfStatusChanged, onUserEvent, onConnectingMMR and onRequestUserConfirm, run part of the
     * work at once and let their helper post. In both cases listener calls end up on the handler.
     */
    private final SDKConfUIEventHandler.ISDKConfUIListener confUiListener =
            new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
        @Override
        public void OnBatchUserStatusChangedNotification(int statusType, long nodeId, int value) {
            // Waiting-room users produce no audio status events at all. The check runs before
            // posting, so it uses the state at the moment the event arrives.
            if (MeetingStateHelper.isInWaitingRoom()) {
                return;
            }
            // In view-only meetings only events about the local user pass. If the conf status is
            // unavailable, the event passes too, because the early return needs a non-null status.
            if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnlyMeeting()) {
                SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                if (status != null && !status.isMyself(nodeId)) {
                    return;
                }
            }
            // Posting defers listener calls to MainThreadHandler. statusType, nodeId and value are
            // captured as effectively final copies.
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyUserAudioStatus(statusType, nodeId, value);
                }
            });
        }

        @Override
        public void onAudioSourceTypeChanged(int myAudioSource) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Listeners learn the new source first; checkAudioPermissions may then ask
                    // them for missing permissions in the same posted task.
                    notifyMyAudioSourceTypeChanged(myAudioSource);
                    checkAudioPermissions(myAudioSource);
                }
            });
        }

        @Override
        public void onCameraControlRequestReceived(final long userId, final CameraControlRequestType requestType) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyCameraControlRequest(userId, requestType);
                }
            });
        }

        @Override
        public void onCameraControlRequestResult(final long userId, final int result) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyCameraControlRequestResult(userId, result);
                }
            });
        }

        @Override
        public void onCheckCMRPrivilege(final int result, final boolean isMsMemory, final long freeSpaceBytes) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // A result of 0 with positive free space reports storage full with the byte
                    // count. A result of 0 with zero or negative space reports Recording_DiskFull,
                    // and any non-zero result reports Recording_Fail. Example: result 0,
                    // freeSpaceBytes 1024 gives onCloudRecordingStorageFull(1024). The
                    // single-argument handleRecordingStatus does not touch lastRecordingStatus, so
                    // these statuses repeat if the event repeats.
                    if (result == 0) {
                        if (freeSpaceBytes > 0) {
                            notifyCloudRecordingStorageFull(isMsMemory, freeSpaceBytes);
                        } else {
                            handleRecordingStatus(
                                    InMeetingServiceListener.RecordingStatus.Recording_DiskFull);
                        }
                    } else {
                        handleRecordingStatus(
                                InMeetingServiceListener.RecordingStatus.Recording_Fail);
                    }
                }
            });
        }

        @Override
        public void onClosedCaptionMessageReceived(final String param_msgID, final String msg, long timestamp) {
            // The sequence number is looked up synchronously before posting, so it reflects the
            // helper's state when the caption arrived, not when listeners run.
            final long nSequenceNum = ZoomMeetingSDKCloseCaptionHelper.getInstance().getSequenceNumber(param_msgID);
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyClosedCaptionReceived(msg, nSequenceNum);
                }
            });
        }

        @Override
        public void onConfSilentModeChangedNotification(boolean inSilentMode, List<Long> userList,
                                                             boolean isUpdateUserList) {
            // users entering silent mode are reported as leaving, users leaving it as joining
            if (inSilentMode) {
                notifyMeetingUserJoinLeave(1, userList);
            } else {
                notifyMeetingUserJoinLeave(0, userList);
            }

            // isUpdateUserList gates only the silent-mode callback; the join or leave report above
            // is sent either way. This loop runs on the event thread, not posted.
            if (isUpdateUserList) {
                for (FeatureMarker listener : listenerList.getAll()) {
                    ((InMeetingServiceListener) listener).onSilentModeChanged(inSilentMode);
                }
            }
        }

        @Override
        public boolean onConfStatusChanged(int cmd) {
            // A zero command is ignored, so meetingStatusCode keeps the last real command. Any
            // non-zero command marks the meeting as not left. Always returns true.
            if (cmd != 0) {
                meetingStatusCode = cmd;
                isMeetingLeft = false;
            }
            return true;
        }

        @Override
        public boolean onConfStatusChanged2(final int statusCode, final long lResult) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Code 45 with result 1 resets MeetingEventHelper, and code 124 sends the
                    // invalid host-key notice. Both still go on to handleMeetingStatusChange,
                    // which for 45 also reports onSilentModeChanged.
                    switch (statusCode) {
                        case 45:
                            if (lResult == 1) {
                                MeetingEventHelper.getInstance().reset();
                            }
                            break;
                        case 124:
                            notifyInvalidReclaimHostKey(lResult);
                            break;
                    }
                    // Runs after the special cases, so the MeetingEventHelper reset for code 45
                    // happens before listeners hear the silent-mode change.
                    handleMeetingStatusChange(statusCode, lResult);
                }
            });
            // Returns true immediately, before the posted work has run.
            return true;
        }

        @Override
        public void onConnectingMMR() {
            // Reuses the prompt path with both flags true. In AppFlavor.isSDKZoomUIMode() mode
            // this sets connect-waiting and finishes the activity started with request code 1019.
            // notifyDisplayNameRequired then sends nothing, because it needs the second flag
            // false.
            notifyPasswordPrompt(true, true);
        }

        @Override
        public void onDeviceStatusChanged(final int deviceType, final int errCode) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyMicrophoneError(deviceType, errCode);
                }
            });
        }

        @Override
        public void onFileReceived(final ZoomSDKFileReceiver receiver) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyFileReceived(receiver);
                }
            });
        }

        @Override
        public void onFileSendStart(final ZoomSDKFileSender sender) {

            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyFileSendStart(sender);
                }
            });
        }

        @Override
        public void onFileTransferProgress(final ZoomSDKFileTransferInfo info) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyFileTransferProgress(info);
                }
            });
        }

        @Override
        public void onJoinConfConfirmMeetingInfo(final boolean bWebinar, final boolean bNeedRegister, final boolean bNeedUserName) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Only webinar values can produce a callback;
                    // notifyPasswordOrDisplayNameRequired holds the full mapping of the three
                    // flags.
                    notifyPasswordOrDisplayNameRequired(bWebinar, bNeedRegister, bNeedUserName);
                }
            });
        }

        @Override
        public void onJoinConfConfirmMeetingStatus(boolean needConfirmMeetingNumber, boolean needConfirmPassword) {
            // needConfirmMeetingNumber becomes inConnectWaiting and needConfirmPassword becomes
            // hasMMR. Listeners are called only for (true, false), which sends
            // onMeetingNeedPasswordOrDisplayName(false, true, eventHandler).
            notifyPasswordPrompt(needConfirmMeetingNumber, needConfirmPassword);
        }

        @Override
        public void onJoinConfConfirmPasswordValidateResult(final boolean can, final boolean isFailReach) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Only can == false reaches listeners, as
                    // onMeetingNeedPasswordOrDisplayName(true, false, eventHandler).
                    notifyPasswordRequired(can, isFailReach);
                }
            });
        }

        @Override
        public void onRequestLocalRecordingPrivilegeReceived(final String requestId, final long userId) {
            // The user lookup runs before posting. An unknown sender is logged and the request
            // dropped, so a handler is never built without a screen name.
            CmmUser cmmUser = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
            if (cmmUser == null) {
                LogHelper.info(TAG, "onRequestLocalRecordingPrivilegeReceived:" + requestId + " senderId:" + userId);
                return;
            }

            // The handler keeps the request id, sender id and screen name, so a listener can
            // answer the request after this callback returns. One handler is shared by all
            // listeners.
            final IRequestLocalRecordingPrivilegeHandler handler = new LocalRecordingPrivilegeEventTrack(requestId,
                    userId, cmmUser.getScreenName());

            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onLocalRecordingPrivilegeRequested(handler);
                    }
                }
            });
        }

        @Override
        public void onRequestPassword() {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Routed as a webinar that needs registration. With a screen-name prompt,
                    // listeners get (true, false); without one, (true, true).
                    notifyPasswordOrDisplayNameRequired(true, true,
                            MeetingCallHelper.shouldPromptScreenName());
                }
            });
        }

        @Override
        public void onRequestUserConfirm() {
            // Always passes inConnectWaiting true, so in SDK ZoomUI mode connect-waiting is set
            // and activity 1019 finished. Listeners get (false, true) only when no screen-name
            // prompt is needed.
            boolean needInputName = MeetingCallHelper.shouldPromptScreenName();
            notifyPasswordPrompt(true, needInputName);
        }

        @Override
        public void onSuspendMeetingReceived(long reason, long suspend_features) {
            // reason and suspend_features are only logged; listeners get a callback with no
            // arguments.
            LogHelper.info(TAG, "onSuspendMeetingReceived:" + reason + " suspend_features:" + suspend_features);

            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onSuspendParticipantsActivities();
                    }
                }
            });
        }

        @Override
        public boolean onUserEvent(int type, final long nodeId, long nParam, int leaveReason) {
            // Only type 2 is forwarded, as a user-updated notice that posts and filters by itself.
            // Other types, nParam and leaveReason are ignored. Always returns true.
            switch (type) {
                case 2:
                    notifyMeetingUserUpdated(nodeId);
                    break;
            }
            return true;
        }

        @Override
        public boolean onUserJoinEvent(final List<Long> users) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // filterBoUsers removes entries from this same list in place. The emptiness
                    // check runs afterwards, so a list made only of users in BO meetings produces
                    // no event.
                    filterBoUsers(users);
                    if (users.isEmpty()) {
                        return;
                    }
                    // The meeting gate is checked when the posted task runs, after filtering, so
                    // events that arrive just before leaving are dropped.
                    if (!MeetingStateHelper.checkInMeeting(false, true)) {
                        return;
                    }
                    notifyMeetingUserJoinLeave(0, users);
                }
            });
            return true;
        }

        @Override
        public boolean onUserLeftEvent(final List<Long> users) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    filterBoUsers(users);
                    if (users.isEmpty()) {
                        return;
                    }
                    if (!MeetingStateHelper.checkInMeeting(false, true)) {
                        return;
                    }
                    notifyMeetingUserJoinLeave(1, users);
                }
            });
            return true;
        }

        @Override
        public boolean onUserStatusChanged(final int nStatusType, final long nodeId, int nStatusValue) {
            // Status type 111 is handled at once and skips the posted path and its meeting gate;
            // notifyCompanionRelationChanged does its own lookup and posting.
            if (nStatusType == 111) {
                notifyCompanionRelationChanged(nodeId);
                return true;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // This gate runs inside the posted task, so the meeting state at delivery time
                    // decides. handleUserStatusChanged's boolean result is not read here.
                    if (!MeetingStateHelper.checkInMeeting(false, true)) {
                        return;
                    }
                    handleUserStatusChanged(nStatusType, nodeId);
                }
            });
            return true;
        }

        @Override
        public void onVerifyPasswordResult(final boolean can) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Same mapping as onJoinConfConfirmPasswordValidateResult: only can == false
                    // reaches listeners.
                    notifyPasswordRequired(can, true);
                }
            });
        }

        @Override
        public void onWebinarNeedRegister(final boolean isWebinarNeedRegister) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // true sends the registration URL from getWebinarRegUrl, which may be null.
                    // false asks for user name and email through eventHandler.
                    notifyWebinarRegister(isWebinarNeedRegister);
                }
            });
        }
    };

    /**
     * Message ids from chat events are resolved through getInMeetingChatController, which creates
     * the chat controller the first time a chat event arrives.
     */
    private final SDKChatEventSinkHandler.ISDKChatEventListener chatEventListener
    = new SDKChatEventSinkHandler.SimpleSDKChatEventListener() {
        @Override
        public void indicateEditMessage(String sInfo) {
            // The message lookup runs on the event thread; only the listener call is posted.
            InMeetingChatMessage chatMessage = getInMeetingChatController()
                    .getChatMessageById(sInfo);
            postChatMessageEdit(chatMessage);
        }

        @Override
        public void indicateMessageReceived(String sInfo) {
            // The lookup happens before posting. Role and message-type filtering happens later in
            // deliverChatMessageIfVisible, when the post runs.
            InMeetingChatMessage chatMessage = getInMeetingChatController().getChatMessageById(sInfo);
            postChatMessageDelivery(chatMessage);
        }

        @Override
        public void indicateRevokeMessageResult(MessageRevokeInfo message, boolean canRevokeAnyone) {
            // deleteBy is turned into a ChatMessageDeleteType by notifyChatMsgDelete, which then
            // posts the listener calls.
            notifyChatMsgDelete(message.msgId, message.deleteBy);
        }
    };

    /**
     * Only the transition to MEETING_STATUS_INMEETING is handled; other statuses and meeting
     * parameters are ignored here.
     */
    private final MeetingServiceListener meetingServiceListener = new MeetingServiceListener() {
        @Override
        public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        }

        @Override
        public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
            if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
                // registerExternalCameraCheck repeats the in-meeting check itself and also needs
                // the camera not to be force-disabled.
                registerExternalCameraCheck();

                MeetingInfoProtos.MeetingInfoProto mp = ZoomMeetingSDKMeetingHelper.getInstance().getMeetingInfo();
                // Telephony info is sent only when the meeting info exists and self telephony is
                // on. notifySelfTelephonyStatus runs the same check on demand.
                if (mp != null && mp.getIsSelfTelephonyOn()) {
                    String info = mp.getOtherTeleConfInfo();
                    notifyThirdPartyTelephonyAudio(info);
                }
            }
        }
    };


    private final SDKCmmMultiStreamEventSinkHandler.ICmmMultiStreamEventSink multiStreamListener = new SDKCmmMultiStreamEventSinkHandler.SimpleCmmMultiStreamEventListener() {
        @Override
        public void onSmartNameTagChanged(final long userId, int status) {
            // Status 0 posts a tag-status change, which reads the user's enabled flag through
            // getUserInfoById and its gates. Status 1 posts a roster update. Every other status is
            // ignored.
            switch (status) {
                case 0:
                    MainThreadHandler.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            notifyVirtualNameTagStatusChanged(userId);
                        }
                    });
                    break;
                case 1:
                    MainThreadHandler.getInstance().post( new Runnable() {
                        @Override
                        public void run() {
                            notifyVirtualNameTagRosterInfoUpdated(userId);
                        }
                    });
                    break;
                default:
                    break;

            }
        }
    };


    /**
     * Package-private, unlike the other listener fields; registered with MeetingUiConfigManager in
     * the constructor.
     */
    MeetingUiConfigManager.LocalVideoOrderListener localVideoOrderListener = new MeetingUiConfigManager.LocalVideoOrderListener() {
        @Override
        public void onLocalVideoOrderUpdated(final List<Long> videoOrder) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // updateLocalVideoOrder compares against the stored order, so a repeated
                    // identical order reaches listeners once.
                    updateLocalVideoOrder(videoOrder);
                }
            });
        }
    };

    /**
     * Only caption messages are forwarded from this listener. Its other methods have empty bodies
     * here, so transcription events reach clients only through other paths.
     */
    private SDKLTTTextSinkEventHandler.ISDKLTTTextSinkEventListener lttTextListener
            = new SDKLTTTextSinkEventHandler.ISDKLTTTextSinkEventListener() {

        // Called on the event source's thread without posting, unlike the caption path in
        // confUiListener, which posts first.
        @Override
        public void onClosedCaptionMessageReceived(String msg, long nSequenceNum) {
            notifyClosedCaptionReceived(msg, nSequenceNum);
        }

        @Override
        public void onLiveTranscriptionMsgReceived(ILiveTranscriptionMessageInfo messageInfo) {

        }

        @Override
        public void onOriginalLanguageMsgReceived(ILiveTranscriptionMessageInfo messageInfo) {

        }

        @Override
        public void onStartCaptionsRequestReceived(long requestingUserId, boolean isLiveTranscriptionHost) {

        }

        @Override
        public void onLiveTranscriptionMsgError(int spokenLanguage, int transcriptLanguage) {

        }

        @Override
        public void onCaptionsEnabledStatusChanged(boolean enabled) {

        }

        @Override
        public void onCaptionsEnabledDisclaimerShow() {

        }

        @Override
        public void onStatusUpdated(int status) {

        }

        @Override
        public void onStartCaptionsRequestApproved() {

        }
    };


    /**
     * During a meeting, attach and detach are also passed to UVCDevice with the device's unique
     * id. The listener-facing status is always posted, in or out of a meeting.
     */
    private final USBMonitor.DeviceListener usbMonitorListener = new USBMonitor.DeviceListener() {
        @Override
        public void onConnect(USBMonitor.UsbDeviceController deviceInfo) {
            if (deviceInfo != null) {
                LogHelper.info(TAG, "onAttach deviceInfo: " + deviceInfo.getDeviceInfo());
                final USBMonitor.DeviceInfo info = deviceInfo.getDeviceInfo();
                if (info != null) {
                    // UVCDevice is told before the listener post, and only in a meeting; outside
                    // one, listeners still get ATTACHED.
                    if (MeetingStateHelper.isInMeeting()) {
                        UVCDevice.getInstance().notifyDeviceAttach(info.uniqueId, true);
                    }
                    MainThreadHandler.getInstance().post(() -> notifyAttached(info));
                }
            }
        }

        @Override
        public void onDetach(USBMonitor.UsbDeviceController deviceInfo) {
            if (deviceInfo != null) {
                LogHelper.info(TAG, "onDetach deviceInfo: " + deviceInfo.getDeviceInfo());
                final USBMonitor.DeviceInfo info = deviceInfo.getDeviceInfo();
                if (info != null) {
                    if (MeetingStateHelper.isInMeeting()) {
                        // If the detached device is the selected camera, own video is muted, and
                        // the share view is stopped when sharing, before UVCDevice learns of the
                        // detach. The null check on uniqueId keeps the equals call safe from a
                        // null receiver.
                        if (info.uniqueId != null && info.uniqueId.equals(ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().getSelectedCameraId())) {
                            LogHelper.info(TAG, "onAttach muteMyVideo");
                            ZoomSDK.getInstance().getInMeetingService().getInMeetingVideoController().muteMyVideo(true);
                            if (ShareComponent.INSTANCE.getCommonShareUtil().isSharing()) {
                                ZoomSDK.getInstance().getInMeetingService().getInMeetingShareController().stopShareView();
                            }
                        }
                        // Runs for any detached device during a meeting, whether or not it was the
                        // selected camera.
                        UVCDevice.getInstance().notifyDeviceAttach(info.uniqueId, false);
                    }
                    MainThreadHandler.getInstance().post(() -> notifyDetached(info));
                }
            }
        }

        @Override
        public void onCancel(USBMonitor.UsbDeviceController deviceInfo) {
            if (deviceInfo != null) {
                LogHelper.info(TAG, "onCancel deviceInfo: " + deviceInfo.getDeviceInfo());
                final USBMonitor.DeviceInfo info = deviceInfo.getDeviceInfo();
                if (info != null) {
                    // Cancel never reaches UVCDevice and never mutes video; it only reports
                    // CANCELED.
                    MainThreadHandler.getInstance().post(() -> notifyCanceled(info));
                }
            }
        }

        private void notifyAttached(USBMonitor.DeviceInfo deviceInfo) {
            notifyUVCCameraStatus(InMeetingServiceListener.UVCCameraStatus.ATTACHED, deviceInfo.uniqueId);
        }

        private void notifyDetached(USBMonitor.DeviceInfo deviceInfo) {
            notifyUVCCameraStatus(InMeetingServiceListener.UVCCameraStatus.DETACHED, deviceInfo.uniqueId);
        }

        private void notifyCanceled(USBMonitor.DeviceInfo deviceInfo) {
            notifyUVCCameraStatus(InMeetingServiceListener.UVCCameraStatus.CANCELED, deviceInfo.uniqueId);
        }
    };

    /**
     * Webinar attendee hand events are posted and reported with raiseHand false for lowering and
     * true for raising, matching the boolean that handleUserStatusChanged sends for codes 43 to
     * 45.
     */
    private final SDKQAUIEventHandler.ISDKQAUIListener qaUiListener
            = new SDKQAUIEventHandler.SimpleSDKQAUIListener() {
        @Override
        public void onWebinarAttendeeLowerHand(final long userId) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyLowOrRaiseHandStatus(userId, false);
                }
            });
        }

        @Override
        public void onWebinarAttendeeRaisedHand(final long userId) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    notifyLowOrRaiseHandStatus(userId, true);
                }
            });
        }
    };


    private final SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener
            = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
        @Override
        public void OnNetWorkStatusChanged(int type, boolean bSend, int level) {
            LogHelper.error(TAG, "OnNetWorkStatusChanged type:" + type + " sending:" + bSend + " score:" + level);
            // Types 3, 4 and 5 fill the audio, video and share ranges, the same codes
            // componentTypeToIndex gives those components; other types are only logged. Example:
            // type 4, bSend true, level 2 sets videoNetworkStatus.end to 2, so
            // querySessionNetworkStatus(VIDEO, true) then returns 2.
            switch (type) {
                case 3: {
                    if (bSend) {
                        audioNetworkStatus.end = level;
                    } else {
                        audioNetworkStatus.start = level;
                    }
                    break;
                }
                case 4: {
                    if (bSend) {
                        videoNetworkStatus.end = level;
                    } else {
                        videoNetworkStatus.start = level;
                    }
                    break;
                }
                case 5:
                    // Share
                    if (bSend) {
                        shareNetworkStatus.end = level;
                    } else {
                        shareNetworkStatus.start = level;
                    }
                    break;
            }
        }

        @Override
        public void onAICompanionNoticeActive() {
            // The meeting gate is checked before posting. The posted task then compares the
            // helper's current value with the cached flag.
            if (!MeetingStateHelper.isInMeeting()) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    InMeetingService meetingService = ZoomSDK.getInstance().getInMeetingService();
                    boolean aicompanionActive = ZoomMeetingSDKAppSignalHelper.getInstance().isAICompanionActive();
                    // A change updates the cache and notifies listeners. No change while active
                    // refreshes the AAN controller's dynamic notice instead. Example: cached false
                    // and helper true gives onAICompanionActiveChangeNotice(true); cached true and
                    // helper true gives updateDynamicNotice only.
                    if (aicompanionActive != isAICompanionActive) {
                        isAICompanionActive = aicompanionActive;
                        for (FeatureMarker listener : listenerList.getAll()) {
                            ((InMeetingServiceListener) listener).onAICompanionActiveChangeNotice(
                                    isAICompanionActive);
                        }
                    } else if (isAICompanionActive && meetingService != null) {
                        ((InMeetingAANControllerImpl) meetingService.getInMeetingAANController())
                                .updateDynamicNotice();
                    }
                    // Runs after the branch above, so whenever the companion ends up inactive,
                    // whether it just changed or was already off, the AI companion panel's dynamic
                    // notice is hidden.
                    if (!isAICompanionActive && meetingService != null) {
                        meetingService.getInMeetingAANController().hideDynamicNoticeForAICompanionPanel();
                    }
                }
            });
        }

        @Override
        public void onConfCmd_CollectCustomerEmail(final long state) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // A new UserInfoHandlerImpl is built for each listener, all carrying the same
                    // state value, so listeners do not share one handler here.
                    for (FeatureMarker listener : listenerList.getAll()) {
                        UserInfoHandlerImpl handler =
                                new UserInfoHandlerImpl(state);
                        ((InMeetingServiceListener) listener).onJoinMeetingNeedUserInfo(handler);
                    }
                }
            });
        }

        @Override
        public void onConfCmd_RecordStatus_Notification(boolean start, int status) {
            // Runs on the event thread, not posted. isLocal false sends the status through the
            // cloud branch of handleRecordingStatus, where only the lastRecordingStatus comparison
            // decides whether listeners hear it.
            long startTime = 0;
            if (start) {
                startTime = ZoomMeetingSDKBridgeHelper.getInstance().getMyUserId();
            }
            // The third argument is the per-id key only for local recording; the cloud branch does
            // not read it.
            handleRecordingStatus(status, false, startTime);
        }

        @Override
        public void onGroupLayoutUpdated() {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // The spotlight list is fetched when the post runs. A null list is logged and
                    // no listener is called.
                    List<Long> videoUserLst = ZoomMeetingSDKVideoHelper.getInstance().getSpotlightedVideoUserList();
                    if (videoUserLst == null) {
                        LogHelper.error(TAG, "getSpotLightedVideoUserList fail");
                    } else {
                        for (FeatureMarker listener : listenerList.getAll()) {
                            ((InMeetingServiceListener) listener).onSpotlightVideoChanged(videoUserLst);
                        }
                    }
                }
            });
        }

        @Override
        public void onHostChangeAttendeeName(final List<Long> nodeIds) {
            // A null id list is dropped before posting; an empty one still reaches listeners.
            if (nodeIds == null) {
                return;
            }
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onUserNamesChanged(nodeIds);
                    }
                }
            });
        }

        @Override
        public void onJoinMeetingDisclaimer() {

            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();

                    if (confContext != null) {
                        CustomizeInfo info = confContext.getJoinMeetingDisclaimer();
                        // The disclaimer screen opens only with a conf context, non-empty
                        // disclaimer info and SDK customize-UI mode. The info's type is set to 2
                        // before it is handed to PrivacyDisclaimerActivity with the global
                        // context.
                        if (info != null && !info.isEmpty() && AppFlavor.isSDKCustomizeUIMode()) {
                            info.setType(2);
                            PrivacyDisclaimerActivity.startActivity(VideoBoxApplication.getGlobalContext(), info);
                       }

                    }


                }
            });
        }

        @Override
        public void onLocal_RecordStatus_Notification(final int nWhatNext, int status) {
            // nWhatNext becomes the key in localRecordingStatusMap, so each key keeps its own
            // dedupe state. Runs synchronously on the event thread.
            handleRecordingStatus(status, true, nWhatNext);
        }

        @Override
        public void onShareMeetingChatStatusChanged(final boolean isDisabled) {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onShareMeetingChatStatusChanged(isDisabled);
                    }
                }
            });
        }

        @Override
        public void onUserConfirmRecoverMeeting(final long newMeetingNumber) {
            // One confirmation object is shared by all listeners, and they are called
            // synchronously on the event thread, unlike most callbacks here.
            final RecoverMeetingConfirmation recoverMeetingConfirmation =
                    new RecoverMeetingConfirmation(newMeetingNumber);

            for (FeatureMarker listener : listenerList.getAll()) {
                ((InMeetingServiceListener) listener).onUserConfirmRecoverMeeting(recoverMeetingConfirmation);
            }
        }

        @Override
        public void onUserConfirmStartArchive(final long confirmFlags) {
            // The archive handler is built before posting and shared by every listener.
            final ArchiveConfirmHandlerImpl handler = new IMeetingArchiveConfirmHandler2(confirmFlags);
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onUserConfirmToStartArchive(handler);
                    }
                }
            });
        }

        @Override
        public void onWebinarNeedInputScreenName() {
            MainThreadHandler.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    // Passes eventHandler, so the screen name is entered through the same handler
                    // used for the password and display-name prompts.
                    for (FeatureMarker listener : listenerList.getAll()) {
                        ((InMeetingServiceListener) listener).onWebinarNeedInputScreenName(eventHandler);
                    }
                }
            });
        }
    };

    @Override
    public long activeShareUserID() {
        return ZoomMeetingSDKShareHelper.getInstance().getActiveShareUserId();
    }

    @Override
    public void addListener(InMeetingServiceListener listener) {
        // Listeners added here receive every notification dispatched from this object from then
        // on, including ones already posted but not yet run.
        listenerList.add(listener);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToRename(boolean bAllow) {
        // Outside a meeting the helper is never called. Otherwise the helper's integer result goes
        // through SdkErrorHelper.toSdkError.
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().allowRename(bAllow);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToRequestCloudRecording(boolean bAllow) {
        // No meeting gate: the helper is called whenever this method runs, and its code is mapped
        // as is.
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().allowRequestCloudRecording(bAllow);

        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToRequestLocalRecording(boolean bAllow) {
        // Uses checkInMeeting(true, true), a different gate from isInMeeting(). A failing helper
        // code is logged raw before it is mapped.
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().allowRequestLocalRecording(bAllow);

        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, "allowParticipantsToRequestLocalRecording result: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToShareWhiteBoard(boolean shareWhiteBoardAuth) {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int result = ZoomMeetingSDKParticipantHelper.getInstance().allowShareWhiteBoard(shareWhiteBoardAuth);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(TAG, "allowParticipantsToShareWhiteBoard result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToStartVideo(boolean allow) {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().allowStartVideo(allow);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, "allowParticipantsToStartVideo result: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError allowParticipantsToUnmuteSelf(boolean allow) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().allowUnmuteSelf(allow);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError assignCohost(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().assignCohost(userId);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError autoAllowLocalRecordingRequest(boolean autoAllow) {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().setAutoAllowLocalRecordingRequest(autoAllow);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, "autoAllowLocalRecordingRequest result: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean canBeCohost(long userId) {
        // A helper result of 0 means the user can be cohost. Any other code, or being outside a
        // meeting, gives false; the gate short-circuits, so the helper is not called then.
        return MeetingStateHelper.isInMeeting() && ZoomMeetingSDKParticipantHelper.getInstance().checkCanBeCohost(userId) == 0;
    }

    @Override
    public boolean canEnableParticipantRequestCloudRecording() {
        return ZoomMeetingSDKParticipantHelper.getInstance().canEnableParticipantRequestCloudRecording();
    }

    @Override
    public MobileRTCSDKError canHideParticipantProfilePictures() {
        // Reports the answer as an error value: a helper success maps to the success value, and
        // any other code is logged and mapped.
        int result =  ZoomMeetingSDKParticipantHelper.getInstance().canHideProfilePictures();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(TAG, "canHideParticipantProfilePictures result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public boolean canReclaimHost() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        // The helper writes its answer into a one-element array. The slot starts false, so if the
        // helper leaves it alone the answer is false.
        boolean[] can = new boolean[1];
        ZoomMeetingSDKParticipantHelper.getInstance().canReclaimHost(can);
        return can[0];
    }

    @Override
    public boolean canSetMeetingTopic() {
        return ZoomMeetingSDKMeetingHelper.getInstance().canSetMeetingTopic();
    }

    @Override
    public boolean canSuspendParticipantsActivities() {
        // Uses checkInMeeting(false, true) rather than isInMeeting(), the same gate as
        // suspendParticipantsActivities.
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return false;
        }
        return ZoomMeetingSDKBridgeHelper.getInstance().canSuspendParticipantsActivities();
    }

    @Override
    public MobileRTCSDKError changeName(String newName, long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // The third argument false is passed unchanged to the helper's changeName.
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().changeName(userId, newName, false);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean claimHostWithHostKey(String hostKey) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        // A null or empty key is rejected locally without calling the helper. The result is true
        // only for a helper success code.
        if (TextUtils.isEmpty(hostKey)) {
            return false;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().claimHostWithHostKey(hostKey);
        return SdkErrorHelper.isSuccess(ret);
    }

    @Override
    public MobileRTCSDKError enableVirtualNameTag(boolean enabled) {
        // The helper call returns nothing that is used. The result is read afterwards from the
        // last-error helper, so it reflects whatever error the helper recorded, with no meeting
        // gate.
        ZoomMeetingSDKVirtualSmartNameHelper.getInstance().enableVirtualNameTagFeature(enabled);
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public List<Long> getAuthorizedBotListByUserID(long userId) {
        return ZoomMeetingSDKParticipantHelper.getInstance().getAuthorizedBotList(userId);
    }

    @Override
    public InMeetingUserInfo getBotAuthorizedUserInfoByUserID(long botUserId) {
        // Resolves the authorizer id first, then reuses getUserInfoById with all of its gates, so
        // any id the helper returns, found or not, goes through the same checks.
        long userId = ZoomMeetingSDKParticipantHelper.getInstance().getBotAuthorizerId(botUserId);
        return getUserInfoById(userId);
    }

    @Override
    public List<Long> getCompanionChildList(long nodeID) {
        return ZoomMeetingSDKParticipantHelper.getInstance().getCompanionChildList(nodeID);
    }

    @Override
    public InMeetingUserInfo getCompanionParentUser(long nodeID) {
        long parentId = ZoomMeetingSDKParticipantHelper.getInstance().getCompanionParentId(nodeID);
        // Parent id 0 means no companion parent, and null is returned without a lookup.
        if (parentId == 0) {
            return null;
        }
        return getUserInfoById(parentId);
    }

    @Override
    public String getCurrentMeetingID() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return null;
        }
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        // Returns null when the meeting gate fails but an empty string when the conf context is
        // missing, so callers see two different empty values.
        return confContext == null ? "" : confContext.getMeetingId();
    }

    @Override
    public String getCurrentMeetingInviteEmailContent() {
        // Each missing step, whether not in a meeting, no conf context or no meeting item, returns
        // null. getCurrentMeetingInviteEmailSubject follows the same chain.
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        CmmConfContext confinfo = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confinfo == null) {
            return null;
        }
        MeetingInfoProtos.MeetingInfoProto meetInfo = confinfo.getMeetingItem();
        if (meetInfo == null) {
            return null;
        }
        return meetInfo.getInviteEmailContent();
    }

    @Override
    public String getCurrentMeetingInviteEmailSubject() {
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        CmmConfContext confinfo = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confinfo == null) {
            return null;
        }
        MeetingInfoProtos.MeetingInfoProto meetInfo = confinfo.getMeetingItem();
        if (meetInfo == null) {
            return null;
        }
        return meetInfo.getInviteEmailSubject();
    }

    @Override
    public long getCurrentMeetingNumber() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return 0;
        }
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        // 0 both outside a meeting and when the conf context is missing, so a 0 number does not
        // tell the two apart.
        return confContext == null ? 0L : confContext.getConfNumber();
    }

    @Override
    public String getCurrentMeetingTopic() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return null;
        }
        CmmConfContext confinfo = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confinfo == null) {
            return null;
        }

        MeetingInfoProtos.MeetingInfoProto meetInfo = confinfo.getMeetingItem();
        if (meetInfo == null) {
            return null;
        }
        return meetInfo.getTopic();
    }

    @Override
    public String getCurrentMeetingUrl() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return null;
        }
        CmmConfContext confinfo = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confinfo == null) {
            return null;
        }

        MeetingInfoProtos.MeetingInfoProto meetInfo = confinfo.getMeetingItem();
        if (meetInfo == null) {
            return null;
        }
        return meetInfo.getJoinMeetingUrl();
    }

    @Override
    public IEmojiReactionController getEmojiReactionController() {
        // Created on first call and reused. resetMeetingState clears its event sink with
        // setEvent(null) but keeps the instance.
        if (emojiReactionController == null) {
            emojiReactionController = new EmojiReactionEventTracker();
        }
        return emojiReactionController;
    }

    @Override
    public MobileRTCFocusModeShareType getFocusModeShareType() {
        int type = ZoomMeetingSDKShareHelper.getInstance().getFocusModeShareType();
        // Helper codes 1 and 2 map to host-only and all-participants; 0 and any unknown code map
        // to None. setFocusModeShareType uses the reverse mapping.
        switch (type) {
            case 1:
                return MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_HostOnly;
            case 2:
                return MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_AllParticipants;
            case 0:
            default:
                return MobileRTCFocusModeShareType.MobileRTCFocusModeShareType_None;
        }
    }

    @Override
    public InMeetingAANController getInMeetingAANController() {
        if (aanController == null) {
            aanController = new AANControllerEventTrack();
        }
        return aanController;
    }

    @Override
    public InMeetingAICompanionController getInMeetingAICompanionController() {
        // Also backs getInMeetingSmartSummaryController, which asks this controller for its
        // smart-summary controller, so calling that getter creates this one as well.
        if (aiCompanionController == null) {
            aiCompanionController = new AICompanionControllerEventTrack();
        }
        return aiCompanionController;
    }

    @Override
    public InMeetingAnnotationController getInMeetingAnnotationController() {
        if (annotationController == null) {
            annotationController = new AnnotationControllerImpl();
        }
        return annotationController;
    }

    @Override
    public InMeetingAudioController getInMeetingAudioController() {
        if (audioController == null) {
            audioController = new InMeetingAudioEventTracker();
        }
        return audioController;
    }

    @Override
    public InMeetingBOController getInMeetingBOController() {
        if (boController == null) {
            boController = new InMeetingBOEventTracker();
        }
        return boController;
    }

    @Override
    public InMeetingChatController getInMeetingChatController() {
        if (chatController == null) {
            chatController = new InMeetingChatEventTracker();
        }
        return chatController;
    }

    @Override
    public InMeetingCloudRecordController getInMeetingCloudRecordController() {
        if (cloudRecordController == null) {
            cloudRecordController = new InMeetingCloudRecordEventTracker();
        }
        return cloudRecordController;
    }

    @Override
    public String getInMeetingDataCenterInfo() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return "";
        }
        return DataCenterInfoHelper.getDataCenterInfo();
    }

    @Override
    public InMeetingDocsController getInMeetingDocsController() {

        // The docs controller is kept in stateHolder; the same lazy pattern as the other getters
        // applies.
        if (stateHolder == null) {
            stateHolder = new InMeetingDocsControllerTrack();
        }

        return stateHolder;
    }

    @Override
    public InMeetingEncryptionController getInMeetingEncryptionController() {
        if (encryptionController == null) {
            encryptionController = new InMeetingEncryptionControllerTrack();
        }
        return encryptionController;
    }

    @Override
    public InMeetingIndicatorController getInMeetingIndicatorController() {
        if (indicatorController == null) {
            indicatorController = new IndicatorControllerImpl();
        }
        return indicatorController;
    }

    @Override
    public InMeetingInterpretationController getInMeetingInterpretationController() {
        if (interpretationController == null) {
            interpretationController = new InMeetingInterpretationEventTrack();
        }
        return interpretationController;
    }

    @Override
    public InMeetingLiveStreamController getInMeetingLiveStreamController() {
        if (liveStreamController == null) {
            liveStreamController = new InMeetingLiveStreamEventTrack();
        }
        return liveStreamController;
    }

    @Override
    public InMeetingLiveTranscriptionController getInMeetingLiveTranscriptionController() {
        if (liveTranscriptionController == null) {
            liveTranscriptionController = new InMeetingLiveTranscriptionTracker();
        }
        return liveTranscriptionController;
    }

    @Override
    public InMeetingPollingController getInMeetingPollingController() {
        if (pollingController == null) {
            pollingController = new InMeetingPollingController2();
        }
        return pollingController;
    }

    @Override
    public InMeetingProductionStudioController
    getInMeetingProductionStudioController() {
        if (productionStudioController == null) {
            productionStudioController = new InMeetingProductionStudioController2();
        }
        return productionStudioController;
    }

    @Override
    public InMeetingQAController getInMeetingQAController() {
        if (qaController == null) {
            qaController = new InMeetingQAControllerTracker();
        }
        return qaController;
    }

    @Override
    public InMeetingRemoteController getInMeetingRemoteController() {
        if (remoteController == null) {
            remoteController = new InMeetingRemoteControllerTracker();
        }
        return remoteController;
    }

    @Override
    public InMeetingShareController getInMeetingShareController() {
        if (shareController == null) {
            shareController = new InMeetingShareControllerEventTrack();
        }
        return shareController;
    }

    @Override
    public InMeetingSignInterpretationController getInMeetingSignInterpretationController() {
        if (signInterpretationController == null) {
            signInterpretationController = new InMeetingSignInterpretationControllerTracker();
        }

        return signInterpretationController;
    }

    @Override
    public InMeetingSmartSummaryController getInMeetingSmartSummaryController() {
        // Delegates entirely, creating the AI companion controller if it does not exist yet.
        return getInMeetingAICompanionController().getInMeetingSmartSummaryController();
    }

    @Override
    public int getInMeetingUserCount() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return 0;
        }
        // Counts the list from getInMeetingUserList, so view-only filtering and BO-user removal
        // also shape the count. The gate is checked twice, once here and once in the list call.
        List<Long> userList = getInMeetingUserList();
        return userList == null ? 0 : userList.size();
    }

    @Override
    public List<Long> getInMeetingUserList() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return null;
        }
        // Starts from SDKConfUIEventHandler's list. In view-only meetings it is replaced by
        // MeetingStateHelper.filterUserList with true.
        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            userList = MeetingStateHelper.filterUserList(userList, true);
        }
        // filterBoUsers removes entries from the list it gets in place, so the list returned to
        // the caller is that same edited object.
        filterBoUsers(userList);
        return userList;
    }

    @Override
    public InMeetingVideoController getInMeetingVideoController() {
        if (videoController == null) {
            videoController = new InMeetingVideoController2();
        }
        return videoController;
    }

    @Override
    public InMeetingVirtualBackgroundController
    getInMeetingVirtualBackgroundController() {
        if (virtualBackgroundController == null) {
            virtualBackgroundController = new InMeetingVirtualBackgroundController2();
        }
        return virtualBackgroundController;
    }

    @Override
    public InMeetingWaitingRoomController getInMeetingWaitingRoomController() {
        if (waitingRoomController == null) {
            waitingRoomController = new WaitingRoomControllerTracker();
        }
        return waitingRoomController;
    }

    @Override
    public InMeetingWebinarController getInMeetingWebinarController() {
        if (webinarController == null) {
            webinarController = new WebinarControllerEventTrack();
        }
        return webinarController;
    }

    @Override
    public InMeetingWhiteboardController getInMeetingWhiteboardController() {
        if (whiteboardController == null) {
            whiteboardController = new WhiteboardControllerEventTrack();
        }
        return whiteboardController;
    }

    @Override
    public String getLiveTranscriptLegalNoticesExplained() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return "";
        }
        if (!isLiveTranscriptLegalNoticeAvailable()) {
            return "";
        }
        // Uses the second resource id from getLegalNoticeResIds; the prompt method uses the first.
        int[] res = MeetingUtils2.getLegalNoticeResIds();
        return VideoBoxApplication.getNonNullInstance().getString(res[1]);
    }

    @Override
    public String getLiveTranscriptLegalNoticesPrompt() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return "";
        }
        if (!isLiveTranscriptLegalNoticeAvailable()) {
            return "";
        }
        int[] res = MeetingUtils2.getLegalNoticeResIds();
        Context context = VideoBoxApplication.getNonNullInstance();
        // Starts with the transcription tip and switches to the caption-enabled text when closed
        // captions or live transcription are on. It then appends one space and the text for
        // res[0]. Example: captions on gives the caption-enabled text, a space, then res[0]'s
        // string.
        String toastPart = context.getString(R.string.zm_legal_notice_tip_transcription_260953);
        boolean isCaptionOn = MeetingHelper.isClosedCaptionEnabled();
        if (isCaptionOn || MeetingHelper.isLiveTranscriptionEnabled()) {
            toastPart = context.getString(R.string.zm_lbl_closedCaption_enabled_or_closed_524862);
        }
        StringBuilder builder = new StringBuilder(toastPart);
        builder.append(" ");
        builder.append(context.getString(res[0]));
        return builder.toString();
    }

    @Override
    public String getMeetingPassword() {
        if (!MeetingStateHelper.isInMeeting()) {
            return null;
        }
        CmmConfContext confinfo = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confinfo == null) {
            return null;
        }
        // Returns the raw password only inside a meeting with a conf context; null otherwise.
        return confinfo.getRawMeetingPassword();
    }

    @Override
    public InMeetingRawArchivingController getMeetingRawArchivingController() {
        if (rawArchivingController == null) {
            rawArchivingController = new InMeetingRawArchivingTracker();
        }
        return rawArchivingController;
    }

    @Override
    public long getMyUserID() {
        // Uses checkInMeeting(false, false), as do getMyUserInfo, isMyself and
        // notifyProfilePictureStatus, rather than the (false, true) gate most getters use.
        if (!MeetingStateHelper.checkInMeeting(false, false)) {
            return 0;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user != null) {
            return user.getNodeId();
        }
        // Without an own CmmUser, webinars map the self id string to a node id through the
        // participant helper. Non-webinars return 0.
        if (isWebinarMeeting()) {
            String selfZoomId = ZoomMeetingSDKParticipantHelper.getInstance().getSelfZoomId();
            return ZoomMeetingSDKParticipantHelper.getInstance().getNodeIdByZoomId(selfZoomId);
        }
        return 0;
    }

    @Override
    public InMeetingUserInfo getMyUserInfo() {
        if (!MeetingStateHelper.checkInMeeting(false, false)) {
            return null;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user != null) {
            return MeetingStateHelper.toUserInfo(user);
        }
        // Webinar fallback through a Q&A buddy found by the self id; null if neither path finds
        // the user.
        if (isWebinarMeeting()) {
            String selfZoomId = ZoomMeetingSDKParticipantHelper.getInstance().getSelfZoomId();
            ZoomQABuddy buddy = ZoomMeetingSDKParticipantHelper.getInstance().getBuddyByZoomId(selfZoomId);
            if (buddy != null) {
                return MeetingStateHelper.toUserInfo(buddy);
            }
        }
        return null;
    }

    @Override
    public long getParticipantId() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return 0;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user != null) {
            // Returns the own attendee id, or 0 without an own user or outside the gate.
            return user.getAttendeeID();
        }
        return 0;
    }

    @Override
    public InMeetingUserInfo getUserInfoById(long userId) {
        // While in the waiting room with silent mode supported, only the own id is answered,
        // through getMyUserInfo, before the meeting gate below can reject it.
        if (MeetingStateHelper.isSilentModeSupported()) {
            if (MeetingStateHelper.isInWaitingRoom() && MeetingStateHelper.isMyselfUser(userId)) {
                return getMyUserInfo();
            }
        }
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            LogHelper.error(
                    TAG,
                    "isInMeeting false, getUserInfoById fail, userId = " + userId);
            return null;
        }
        // The meeting status must also be INMEETING, LOCKED or UNLOCKED; states such as connecting
        // or waiting return null even when the gate above passed.
        MeetingStatus meetingStatus = ZoomSDK.getInstance().getMeetingService().getMeetingStatus();
        if (meetingStatus != MeetingStatus.MEETING_STATUS_INMEETING
                && meetingStatus != MeetingStatus.MEETING_STATUS_LOCKED
                && meetingStatus != MeetingStatus.MEETING_STATUS_UNLOCKED) {
            LogHelper.error(
                    TAG,
                    "isRealInMeeting false, getUserInfoById fail, meetingStatus = "
                            + meetingStatus
                            + " userId = " + userId);
            return null;
        }
        // In view-only meetings other webinar attendees are hidden; the own id is still answered.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            if (MeetingStateHelper.isWebinarAttendee(userId)
                    && !MeetingStateHelper.isMyselfUser(userId)) {
                LogHelper.error(TAG,
                        "isWebinarAttendee, getUserInfoById fail, userId = " + userId);
                return null;
            }
        }

        List<Long> userList = SDKConfUIEventHandler.getInstance().getUserList();
        // Being absent from the handler's user list is only logged; the lookup below still runs.
        if (!userList.contains(userId)) {
            LogHelper.error(TAG, "userList not contains, getUserInfoById fail, userId = "
                    + userId + " userList = " + userList);
        }
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if (user != null) {
            return MeetingStateHelper.toUserInfo(user);
        }
        // A CmmUser is tried first; in webinars a Q&A buddy found by node id is the fallback. null
        // is returned if both fail.
        if (isWebinarMeeting()) {
            ZoomQABuddy mBuddy = ZoomMeetingSDKParticipantHelper.getInstance().getBuddyByNodeId(userId);
            if (mBuddy != null) {
                return MeetingStateHelper.toUserInfo(mBuddy);
            }
        }
        LogHelper.error(TAG, "getUserInfoById fail");
        return null;
    }

    @Override
    public MobileRTCSDKError hideParticipantProfilePictures(boolean hide) {
        // No meeting gate; a failing helper code is logged before it is mapped.
        int result =  ZoomMeetingSDKParticipantHelper.getInstance().hideProfilePictures(hide);
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(TAG, "hideParticipantProfilePictures result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public boolean isAutoAllowLocalRecordingRequest() {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isAutoAllowLocalRecordingRequest();
    }

    @Override
    public boolean isFailoverMeeting() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        // True only with a conf context whose launch reason is 5 or 6; getLaunchReason may be
        // called twice.
        return confContext != null
                && (confContext.getLaunchReason() == 5
                || confContext.getLaunchReason() == 6);
    }

    @Override
    public boolean isFocusModeEnabled() {
        return ZoomMeetingSDKMeetingHelper.getInstance().isFocusModeEnabled();
    }

    @Override
    public boolean isFocusModeOn() {
        return ZoomMeetingSDKMeetingHelper.getInstance().isFocusModeOn();
    }

    @Override
    public boolean isHostUser(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isHost(userId);
    }

    @Override
    public boolean isInWaitingRoom() {
        // No meeting gate: reads the conf context's silent-mode flag, and gives false when there
        // is no context.
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        return confContext != null && confContext.inSilentMode();
    }

    @Override
    public boolean isLiveTranscriptLegalNoticeAvailable() {
        return ZoomMeetingSDKCloseCaptionHelper.getInstance().isLegalNoticeAvailable();
    }

    @Override
    public boolean isMeetingConnected() {
        return SDKConfUIEventHandler.getInstance().isConfConnected();
    }

    @Override
    public boolean isMeetingHost() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        CmmUser selfUser = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        // Own node id is checked with the participant helper; false when the own user is missing.
        return selfUser != null && ZoomMeetingSDKParticipantHelper.getInstance().isHost(
                selfUser.getNodeId());
    }

    @Override
    public boolean isMeetingLocked() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        SDKCmmConfStatus sdkCmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        return sdkCmmConfStatus != null && sdkCmmConfStatus.isLocked();
    }

    @Override
    public boolean isMyself(long userId) {
        // Same checkInMeeting(false, false) gate as getMyUserID. A missing conf status gives
        // false.
        if (!MeetingStateHelper.checkInMeeting(false, false)) {
            return false;
        }
        SDKCmmConfStatus sdkCmmConfStatus = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
        if (sdkCmmConfStatus == null) {
            return false;
        }
        return sdkCmmConfStatus.isMyself(userId);
    }

    @Override
    public boolean isParticipantProfilePicturesHidden() {
        return ZoomMeetingSDKParticipantHelper.getInstance().isParticipantProfilePicturesHidden();
    }

    @Override
    public boolean isParticipantRequestCloudRecordingAllowed() {
        return  ZoomMeetingSDKParticipantHelper.getInstance().isParticipantRequestCloudRecordingAllowed();
    }

    @Override
    public boolean isParticipantRequestLocalRecordingAllowed() {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isRequestLocalRecordingAllowed();
    }

    @Override
    public boolean isParticipantsRenameAllowed() {
        if (!MeetingStateHelper.isInMeeting()) {
            return false;
        }
        // The helper writes its answer into the array. The slot starts false, so an untouched slot
        // means not allowed.
        boolean[] allow = new boolean[1];
        ZoomMeetingSDKParticipantHelper.getInstance().isRenameAllowed(allow);
        return allow[0];
    }

    @Override
    public boolean isParticipantsShareWhiteBoardAllowed() {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isShareWhiteBoardAllowed();
    }

    @Override
    public boolean isParticipantsStartVideoAllowed() {
        if (!MeetingStateHelper.checkInMeeting(true, true)) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isStartVideoAllowed();
    }

    @Override
    public boolean isParticipantsUnmuteSelfAllowed() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return false;
        }
        return ZoomMeetingSDKParticipantHelper.getInstance().isUnmuteSelfAllowed();
    }

    @Override
    public boolean isPlayChimeOn() {
        // Reads audio setting 1, the same setting id that setPlayChimeOnOff writes.
        return ZoomMeetingSDKAudioHelper.getInstance().isSettingEnabled(1);
    }

    @Override
    public boolean isSelfOriginalHost() {
        return ZoomMeetingSDKParticipantHelper.getInstance().isSelfOriginalHost();
    }

    @Override
    public boolean isSupportVirtualNameTag() {
        return ZoomMeetingSDKVirtualSmartNameHelper.getInstance().isSupportVirtualNameTag();
    }

    @Override
    public boolean isWebinarMeeting() {
        return ZoomMeetingSDKMeetingHelper.getInstance().isWebinar();
    }

    @Override
    public void leaveCurrentMeeting(boolean popupDisconnectDialog) {
        // Records the leave reason as the string "1" before leaving. There is no meeting gate, so
        // this runs in any state.
        ZoomMeetingSDKMeetingHelper.getInstance().setLeaveReason(String.valueOf(1),
                true, false);
        // The helper's leave call gets false only when background running is possible and a
        // disconnect dialog was requested. Example: canRunInBackground true and
        // popupDisconnectDialog true gives leaveMeeting(false); every other combination gives
        // leaveMeeting(true).
        boolean needRunBackGroundKeep = MeetingStateHelper.canRunInBackground() && popupDisconnectDialog;
        ZoomMeetingSDKMeetingHelper.getInstance().leaveMeeting(!needRunBackGroundKeep);
    }

    @Override
    public MobileRTCSDKError lockMeeting(boolean lock) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        // lock true calls lockMeeting and false calls unlockMeeting; listeners later hear the
        // change through status code 3.
        int ret = lock ? ZoomMeetingSDKMeetingHelper.getInstance().lockMeeting() : ZoomMeetingSDKMeetingHelper.getInstance().unlockMeeting();
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError lowerAllHands(boolean allowAttendeeLowerHand) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().lowerAllHands(allowAttendeeLowerHand);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError lowerHand(long userId) {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().lowerHand(userId);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError makeHost(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().makeHost(userId);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public int querySessionNetworkStatus(EnumComponentType componentType, boolean send) {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return -1;
        }
        // -1 is returned outside the gate and for any component other than audio, video and share.
        // send picks end and receive picks start, whatever those ranges held before a network
        // event arrived.
        int ret = -1;
        switch (componentType) {
            case EnumComponentType_AUDIO:
                if (send) {
                    ret = audioNetworkStatus.end;
                } else {
                    ret = audioNetworkStatus.start;
                }
                break;
            case EnumComponentType_VIDEO:
                if (send) {
                    ret = videoNetworkStatus.end;
                } else {
                    ret = videoNetworkStatus.start;
                }
                break;
            case EnumComponentType_AS:
                if (send) {
                    ret = shareNetworkStatus.end;
                } else {
                    ret = shareNetworkStatus.start;
                }
                break;
            default:
                break;
        }
        return ret;
    }

    @Override
    public MobileRTCSDKError raiseMyHand() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().raiseMyHand();
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError reclaimHost() {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().reclaimHost();
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public void removeListener(InMeetingServiceListener listener) {
        listenerList.remove(listener);
    }

    @Override
    public MobileRTCSDKError removeUser(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().removeUser(userId);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError revokeCohost(long userId) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int ret = ZoomMeetingSDKParticipantHelper.getInstance().revokeCohost(userId);
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public MobileRTCSDKError setFocusModeShareType(MobileRTCFocusModeShareType type) {
        int typeInt;
        // None and any other value become 0. There is no meeting gate, and the result comes from
        // the last-error helper rather than a return code.
        switch (type) {
            case MobileRTCFocusModeShareType_HostOnly:
                typeInt = 1;
                break;
            case MobileRTCFocusModeShareType_AllParticipants:
                typeInt = 2;
                break;
            default:
                typeInt = 0;
                break;
        }
        // The outcome is read from the last-error helper right after this call, so nothing may run
        // in between.
        ZoomMeetingSDKShareHelper.getInstance().setFocusModeShareType(typeInt);
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public MobileRTCSDKError setMeetingTopic(String newMeetingTopic) {
        if (!MeetingStateHelper.isInMeeting()) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confContext == null) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }

        // Only the original host may rename. Because this check comes before the empty-topic
        // check, a non-host with an empty topic gets SDKERR_NO_PERMISSION, not
        // SDKERR_INVALID_PARAMETER.
        if (!confContext.getOrginalHost()) {
            return MobileRTCSDKError.SDKERR_NO_PERMISSION;
        }
        // StringUtils.isEmptyOrNull rejects both null and empty topics.
        if (StringUtils.isEmptyOrNull(newMeetingTopic)) {
            return MobileRTCSDKError.SDKERR_INVALID_PARAMETER;
        }
        int error = ZoomMeetingSDKUIControllerHelper.getInstance().setMeetingTopic(newMeetingTopic);
        if (!SdkErrorHelper.isSuccess(error)) {
            LogHelper.error(TAG, "setMeetingTopic result: " + error);
        }

        return SdkErrorHelper.toSdkError(error);
    }

    @Override
    public MobileRTCSDKError setPlayChimeOnOff(boolean on) {
        // Writes audio setting 1 with no meeting gate; the result is read from the last-error
        // helper.
        ZoomMeetingSDKAudioHelper.getInstance().setSettingEnabled(1, on);
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    @Override
    public void showZoomChatUI(Activity activity, int requestCode) {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return;
        }
        // The sdk_no_chat preference hides chat only while GRMgr reports not being in GR; in GR it
        // is ignored.
        if (!GRMgr.getInstance().isInGR()
                && PreferenceUtil.readBooleanValue("sdk_no_chat", false)) {
            return;
        }
        if (activity == null) {
            return;
        }
        IDefaultConfContext confContext = ConfInstMgr.getInstance().getDefaultConfContext();
        // A missing default conf context does not count as disabling the new experience, so the
        // legacy screen is chosen only when the context exists and disables it, legacy chat is on,
        // or PBO is active.
        boolean disablePmcV2 = confContext != null && !confContext.isPMCNewExperienceEnabled();
        if (disablePmcV2 || ConfFeatureHelper.isLegacyChatEnabled() || PboHelper.isInPbo()) {
            SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                    ConfChatFragment.class.getName(), null, requestCode, -1, false, 2);
        } else {
            // Without a messenger instance nothing is shown and no error is reported.
            ZoomMessenger zoomMessenger = MeetMessengerProvider.getInstance().getZoomMessenger();
            if (zoomMessenger == null) {
                return;
            }
            Bundle bundle = new Bundle();
            // The messenger session id is passed as the group id, with group mode and sending
            // enabled for MeetingThreadFragment.
            bundle.putString("groupId", zoomMessenger.getSeesionID());
            bundle.putBoolean("isGroup", true);
            bundle.putBoolean("chat_send_enable", true);
            SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                    MeetingThreadFragment.class.getName(), bundle, requestCode, -1,
                    false, 2);

        }
    }

    @Override
    public void showZoomParticipantsUI(Activity activity, int requestCode) {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return;
        }
        // Returns silently when the participant list is disabled by config, in view-only meetings,
        // or with a null activity.
        if (MeetingUiConfigManager.getInstance().isPListDisabled()) {
            return;
        }
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            return;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, PListActivity.class);
        // REORDER_TO_FRONT brings an existing PListActivity forward instead of stacking a new one;
        // the result comes back through requestCode.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.zm_slide_in_right, R.anim.zm_slide_out_left);
    }

    @Override
    public void showZoomQAUI(Activity activity, int requestCode) {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (!isWebinarMeeting()) {
            return;
        }
        // The sdk_meeting_hidden_qa preference hides Q&A only outside GR, just as sdk_no_chat does
        // for chat. Non-webinars never show Q&A.
        if (!GRMgr.getInstance().isInGR()
                && PreferenceUtil.readBooleanValue("sdk_meeting_hidden_qa", false)) {
            return;
        }
        Bundle bundle = new Bundle();
        // Attendees get AnswererFragment and everyone else gets QaAnswererFragment, both with an
        // empty bundle.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isAttendee()) {
            SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                    AnswererFragment.class.getName(), bundle, requestCode,
                    0, false, 2);
        } else {
            SimpleActivity.show(activity, ZmContextGroupSessionType.CONF_NORMAL.ordinal(),
                    QaAnswererFragment.class.getName(), bundle, requestCode,
                    0, false, 2);
        }
    }

    @Override
    public MobileRTCSDKError suspendParticipantsActivities() {
        if (!MeetingStateHelper.checkInMeeting(false, true)) {
            return MobileRTCSDKError.SDKERR_WRONG_USAGE;
        }
        int result = ZoomMeetingSDKBridgeHelper.getInstance().suspendParticipantsActivities();
        if (!SdkErrorHelper.isSuccess(result)) {
            LogHelper.error(TAG, "suspendParticipantsActivites result: " + result);
        }
        return SdkErrorHelper.toSdkError(result);
    }

    @Override
    public MobileRTCSDKError turnFocusModeOn(boolean turnOn) {
        int ret = ZoomMeetingSDKMeetingHelper.getInstance().turnFocusModeOn(turnOn);
        if (!SdkErrorHelper.isSuccess(ret)) {
            LogHelper.error(TAG, "turnFocusModeOn result: " + ret);
        }
        return SdkErrorHelper.toSdkError(ret);
    }

    @Override
    public boolean updatePermissions(
            final String[] permissions, final int[] grantResults) {
        // true is returned early when ZmOsUtils.isAtLeastS() is false, outside a meeting, or for a
        // direct share client, before the arrays are even checked.
        if (!ZmOsUtils.isAtLeastS()) {
            return true;
        }
        boolean isInMeeting = MeetingStateHelper.isInMeeting();
        if (!isInMeeting) {
            return true;
        }
        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return true;
        }

        // Null arrays or arrays of different length return false, because the loop below pairs
        // them by index.
        if (permissions == null || grantResults == null || permissions.length != grantResults.length) {
            return false;
        }
        // An active conf, or a non-zero audio type from AudioForegroundHelper for argument 0,
        // returns true with no listener or helper started.
        if (ConfStatusMgr.getInstance().isConfActive()) {
            return true;
        }
        if (AudioForegroundHelper.getAudioType(0) != 0) {
            return true;
        }
        if (!ZmOsUtils.isAtLeastS()) {
            return true;
        }
        Context context = VideoBoxApplication.getNonNullInstance();
        for (int i = 0; i < permissions.length; i ++) {
            // For each reported grant the real permission is checked again. If the system
            // disagrees, the method returns false at once, so later entries are not processed.
            if (Manifest.permission.READ_PHONE_STATE.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (!PermissionUtils.isGranted(context, Manifest.permission.READ_PHONE_STATE)) {
                    return false;
                }
                AudioStatusMgr.getInstance().registerPhoneStateListener();
            }
            // The bluetooth grant is confirmed by checking the bluetooth permission itself.
            if (Manifest.permission.BLUETOOTH_CONNECT.equals(permissions[i]) && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                if (!PermissionUtils.isGranted(context, Manifest.permission.BLUETOOTH_CONNECT)) {
                    return false;
                }
                // Starts the headset utility with the voice engine's Bluetooth SCO support flag
                // once BLUETOOTH_CONNECT is really granted; READ_PHONE_STATE instead registers the
                // phone-state listener.
                HeadsetUtil.getInstance().start(VideoBoxApplication.getNonNullInstance(),
                        VoiceEngineCompat.isBluetoothScoSupported());
            }
        }
        return true;
    }

    @Override
    public MobileRTCSDKError updateVirtualNameTagRosterInfo(List<ZoomSDKVirtualNameTag> tagList) {
        // null entries are skipped and a null list yields an empty one, so the helper always
        // receives a list.
        ArrayList<CmmSmartNameTagUser> smartNameTagUserList = new ArrayList<>();
        if (tagList != null) {
            for (ZoomSDKVirtualNameTag zoomSDKVirtualNameTag : tagList) {
                if (zoomSDKVirtualNameTag == null) {
                    continue;
                }
                CmmSmartNameTagUser smartNameTagUser = new CmmSmartNameTagUser(zoomSDKVirtualNameTag.tagID, zoomSDKVirtualNameTag.tagName);
                smartNameTagUserList.add(smartNameTagUser);
            }
        }

        // There is no meeting gate; the result comes from the last-error helper after the update.
        ZoomMeetingSDKVirtualSmartNameHelper.getInstance().updateVirtualNameTagUserInfo(smartNameTagUserList);
        return SdkErrorHelper.toSdkError(ZoomMeetingSDKLastErrorHelper.getInstance().getLastError());
    }

    private void notifyMeetingUserUpdated(final long userId) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Every filter runs inside the posted task, so the state at delivery time decides.
                if (!MeetingStateHelper.checkInMeeting(false, true)) {
                    return;
                }
                // Same rule as filterBoUsers: only while BO status is 2 and this user is not in a
                // BO meeting are updates about users in BO meetings dropped.
                if (BOController.getInstance().getBOStatus() == 2
                        && !BOController.getInstance().isInBOMeeting()) {
                    CmmUser cmmUser = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
                    if (cmmUser != null && cmmUser.isInBOMeeting()) {
                        return;
                    }
                }

                // hide user update notification when in silent mode
                CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
                if (MeetingStateHelper.isInWaitingRoom()
                        || (user != null && user.inSilentMode())) {
                    return;
                }
                // In view-only meetings only updates about the own user pass; a null conf status
                // lets the update through.
                if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnlyMeeting()) {
                    SDKCmmConfStatus status =  ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                    if (status != null && !status.isMyself(userId)) {
                        return;
                    }
                }

                FeatureMarker[] listeners = listenerList.getAll();
                for (FeatureMarker l : listeners) {
                    ((InMeetingServiceListener) l).onMeetingUserUpdated(userId);
                }
            }
        });
    }

    /**
     * Runs on the caller's thread and checks instanceof before casting, unlike most notify methods
     * here.
     */
    private void notifyThirdPartyTelephonyAudio(String info) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            if (listener instanceof InMeetingServiceListener) {
                ((InMeetingServiceListener) listener).onSinkJoin3rdPartyTelephonyAudio(info);
            }
        }
    }

    /**
     * Public so other classes can send the self-telephony info again; it does the same check as
     * meetingServiceListener's in-meeting branch.
     */
    public void notifySelfTelephonyStatus() {
        MeetingInfoProtos.MeetingInfoProto mp = ZoomMeetingSDKMeetingHelper.getInstance().getMeetingInfo();
        if (mp != null && mp.getIsSelfTelephonyOn()) {
            String info = mp.getOtherTeleConfInfo();
            notifyThirdPartyTelephonyAudio(info);
        }
    }

    /**
     * Clears the notification listener and handle, releases BO helpers, drops event sinks of
     * controllers that exist, and resets the recording caches, the AI flag and the session, event
     * and audio-status helpers. Controller instances, listenerList, network ranges, local video
     * order, meetingStatusCode and isMeetingLeft stay as they are.
     */
    public void resetMeetingState() {
        SdkNotificationCenter.getInstance().setListener((SdkNotificationListener) null);
        us.zoom.internal.MeetingStateHelper.setNotificationHandle((InMeetingNotificationHandle) null);
        // reset bo
        if (boController != null) {
            ((InMeetingBOControllerImpl) boController).releaseHelpers();
        }
        if (interpretationController != null) {
            interpretationController.setEvent(null);
        }
        if (emojiReactionController != null) {
            emojiReactionController.setEvent(null);
        }
        // Putting -1 back means the next meeting's first cloud recording status reaches listeners
        // even if it equals the last one of this meeting.
        lastRecordingStatus = -1;
        localRecordingStatusMap.clear();
        isAICompanionActive = false;
        // Singleton helpers are reset after the per-object fields, so their state starts fresh for
        // the next meeting.
        SdkSessionState.getInstance().reset();
        MeetingEventHelper.getInstance().reset();
        AudioStatusMgrFactory.getInstance().getAudioStatusMgr().clear();
        if (shareController != null && shareController instanceof InMeetingShareControllerImpl) {
            ((InMeetingShareControllerImpl) shareController).clearSharingSourceInfos();
        }
    }

    /**
     * Relies on getUserInfoById and all its gates; when that returns null the change is logged and
     * no listener hears it.
     */
    private void notifyVirtualNameTagStatusChanged(long userId) {
        InMeetingUserInfo userInfo = getUserInfoById(userId);
        if (userInfo == null) {
            LogHelper.error(TAG, "sinkOnVirtualNameTagStatusChanged userInfo is null");
            return;
        }
        boolean enable = userInfo.isVirtualNameTagEnabled();
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((InMeetingServiceListener) l).onVirtualNameTagStatusChanged(enable, userId);
        }
    }

    private void notifyInvalidReclaimHostKey(long lResult) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // lResult 0 notifies no one. Any non-zero value calls onInvalidReclaimHostkey on every
            // listener.
            if (lResult != 0) {
                listener.onInvalidReclaimHostkey();
            }
        }
    }

    private void notifyChatMsgDelete(String msgId, int deleteType) {
        final String id = msgId;
        // The mapping runs on the event thread; only the listener loop is posted.
        final ChatMessageDeleteType msgDeleteType =
                EnumMapping.mapChatDeleteType(deleteType);
        MainThreadHandler.getInstance().post(() -> notifyChatMsgDeleteListeners(id, msgDeleteType));
    }

    private void notifyChatMsgDeleteListeners(String id,
                                              ChatMessageDeleteType msgDeleteType) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            // Checks instanceof before casting, unlike the receive and edit paths.
            if (listener instanceof InMeetingServiceListener) {
                ((InMeetingServiceListener) listener)
                        .onChatMsgDeleteNotification(id, msgDeleteType);
            }
        }
    }

    private void postChatMessageDelivery(InMeetingChatMessage message) {
        MainThreadHandler.getInstance().post(() -> deliverChatMessageIfVisible(message));
    }

    private void deliverChatMessageIfVisible(InMeetingChatMessage message) {
        // Without an own CmmUser no chat message is delivered.
        if (ZoomMeetingSDKBridgeHelper.getInstance().getMyself() == null) {
            return;
        }
        ZoomSDKChatMessageType msgType = message.getChatMessageType();
        // Messages to waiting-room users reach only someone in the waiting room or a host or
        // cohost.
        if (msgType == ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers) {
            if (!MeetingStateHelper.isInWaitingRoom()
                    && !MeetingStateHelper.isHostOrCoHost()) {
                return;
            }
        }
        // Outside webinars every remaining message is delivered without role checks.
        if (!ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
            notifyChatMessageReceived(message);
            return;
        }

        // A webinar message is dropped when the own user info cannot be found.
        InMeetingUserInfo userInfo = getMyUserInfo();
        if (userInfo == null) {
            return;
        }

        InMeetingUserInfoImpl info = (InMeetingUserInfoImpl) userInfo;
        InMeetingUserInfo.InMeetingUserRole role = info.getInMeetingUserRole();
        boolean isHostOrCoHost = role
                == InMeetingUserInfo.InMeetingUserRole.USERROLE_HOST
                || role == InMeetingUserInfo.InMeetingUserRole.USERROLE_COHOST;
        boolean isPanelist = role == InMeetingUserInfo.InMeetingUserRole.USERROLE_PANELIST;
        // A webinar message is dropped only if all of these hold: the viewer is not host or
        // cohost, it is not To_All, it is not To_All_Panelist seen by a panelist, the viewer is
        // neither sender nor receiver, and it is not To_Individual_Panelist seen by a panelist.
        // Example: an attendee seeing a private message between two others drops it; a panelist
        // seeing To_All_Panelist keeps it.
        boolean drop =  !isHostOrCoHost;
        drop = drop
                && msgType != ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All;
        drop = drop && !(isPanelist
                && msgType == ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_All_Panelist);
        drop = drop && (message.getReceiverUserId() != info.getUserId()
                && message.getSenderUserId() != info.getUserId());
        drop = drop && (!isPanelist
                || msgType != ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_Individual_Panelist);
        if (drop) {
            return;
        }
        notifyChatMessageReceived(message);
    }

    private void registerExternalCameraCheck() {
        // USB monitoring starts only in a meeting with the camera not force-disabled, and it
        // starts on every entry into the meeting.
        if (MeetingStateHelper.isInMeeting() && !SdkConfManager.getInstance().isCameraForceDisabled()) {
            USBMonitor.getInstance().start(VideoBoxApplication.getNonNullInstance(),
                    new USBMonitor.CameraApiChecker() {
                        @Override
                        public boolean canRecognizeByCameraApi() {
                            // A device counts as known to the camera API when ZMCameraMgr reports
                            // a non-empty external camera id.
                            return !StringUtils.isEmptyOrNull(ZMCameraMgr.getExternalCameraId());
                        }
                    });
        }
    }

    private void postChatMessageEdit(InMeetingChatMessage message) {
        MainThreadHandler.getInstance().post(() -> notifyChatMessageEdit(message));
    }

    private boolean notifyChatMessageReceived(InMeetingChatMessage chatMessage) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // The waiting-room message is changed before each listener call, so every listener
            // sees an empty id, sender -1 and the name "Host". The cast needs the message to be a
            // MessageEntity. Always returns true.
            if (chatMessage
                    .getChatMessageType() == ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers) {
                // provide fake data
                MessageEntity msg = (MessageEntity) chatMessage;
                msg.setMessageId("");
                msg.setSenderId(-1L);
                msg.setSenderDisplayName("Host");
            }
            listener.onChatMessageReceived(chatMessage);
        }
        return true;
    }

    private boolean notifyChatMessageEdited(InMeetingChatMessage chatMessage) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Same changes as for received messages, applied before the edit callback.
            if (chatMessage
                    .getChatMessageType() == ZoomSDKChatMessageType.ZoomSDKChatMessageType_To_WaitingRoomUsers) {
                // provide fake data
                MessageEntity msg = (MessageEntity) chatMessage;
                msg.setMessageId("");
                msg.setSenderId(-1L);
                msg.setSenderDisplayName("Host");
            }
            listener.onChatMessageEditNotification(chatMessage);
        }
        return true;
    }

    private void notifyChatMessageEdit(InMeetingChatMessage chatMessage) {
        notifyChatMessageEdited(chatMessage);
    }

    private void notifyPasswordPrompt(final boolean inConnectWaiting,
                                          final boolean hasMMR) {
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Connect-waiting is set and the prompt activity closed only in SDK ZoomUI mode
                // and only when inConnectWaiting is true.
                if (AppFlavor.isSDKZoomUIMode() && inConnectWaiting) {
                    SdkConfManager.getInstance().setConnectWaiting(true);
                    Activity activity = MeetingUiConfigManager.getInstance().getTopActivity();
                    if (activity != null) {
                        // finishActivity closes the activity this one started for result with
                        // request code 1019, if it is still open.
                        activity.finishActivity(1019);
                    }
                }
                notifyDisplayNameRequired(inConnectWaiting, hasMMR);
            }
        });
    }

    private void notifyCompanionRelationChanged(final long userId) {
        // The user and parent ids are read on the event thread; only the listener loop is posted.
        // An unknown user is logged and dropped.
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if (user == null) {
            LogHelper.info(TAG, "sinkOnCompanionRelationChanged user is nul:" + userId);
            return;
        }
        final long parentUserId = user.getParentUserId();
        LogHelper.info(TAG, "sinkOnCompanionRelationChanged userID: " + userId + ", parentUserId: " + parentUserId);
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                FeatureMarker[] listeners = listenerList.getAll();
                for (FeatureMarker l : listeners) {
                    InMeetingServiceListener listener = (InMeetingServiceListener) l;
                    // Parent id 0 reports the relation removed; any other value reports it created
                    // with parent and child ids.
                    if (parentUserId == 0) {
                        listener.onRemoveCompanionRelation(userId);
                    } else {
                        listener.onCreateCompanionRelation(parentUserId, userId);
                    }
                }
            }
        });
    }

    private void notifyCloudRecordingStorageFull(
            boolean isMsMemory, final long freeSpaceBytes) {
        // Notify  cloud recording storage full
        FeatureMarker[] listeners = listenerList.getAll();
        // Only the free byte count is forwarded; every listener gets the same value.
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener)
                    .onCloudRecordingStorageFull(freeSpaceBytes);
        }
    }

    private void updateLocalVideoOrder(List<Long> videoOrder) {
        // A null order is ignored. The stored copy is replaced before listeners run, and they get
        // the incoming list object itself.
        if (videoOrder != null && !isSameUserList(localVideoOrderList, videoOrder)) {
            localVideoOrderList.clear();
            localVideoOrderList.addAll(videoOrder);
            List<Long> videoList = new ArrayList<>(videoOrder.size());
            videoList.addAll(videoOrder);
            FeatureMarker[] listeners = listenerList.getAll();
            for (FeatureMarker l : listeners) {
                ((InMeetingServiceListener) l).onLocalVideoOrderUpdated(videoOrder);
            }
        }
    }

    private void checkAudioPermissions(int audioSource) {
        // Runs only when ZmOsUtils.isAtLeastS() is true, in a meeting, outside a direct share
        // client, with an own user and audio status, with the conf not active, and with own audio
        // type 0.
        if (!ZmOsUtils.isAtLeastS()) {
            return;
        }
        if (!MeetingStateHelper.isInMeeting()) {
            return;
        }
        if (ShareComponent.INSTANCE.getShareOutUtil().isDirectShareClient()) {
            return;
        }
        CmmUser user = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        if (user == null) {
            return;
        }
        ConfAppProtos.CmmAudioStatus audioStatus = user.getAudioStatusObj();
        if (audioStatus == null) {
            return;
        }
        // The audio type is read before the conf-active check but used only after it; any non-zero
        // type ends the method.
        long status = audioStatus.getAudiotype();
        if (ConfStatusMgr.getInstance().isConfActive()) {
            return;
        }
        if (status != 0) {
            return;
        }

        // LinkedHashSet keeps insertion order, so missing permissions are requested as
        // READ_PHONE_STATE first, then BLUETOOTH_CONNECT.
        Set<String> permissions =  new LinkedHashSet<>();
        Context context = VideoBoxApplication.getNonNullInstance();
        String[] deniedPermissions = new String[]{
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.BLUETOOTH_CONNECT
        };
        for (String perm : deniedPermissions) {
            if (context.checkSelfPermission(perm)
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(perm);
            }
        }
        if (CollectionUtils.isEmpty(permissions)) {
            return;
        }
        String[] array = new String[permissions.size()];
        permissions.toArray(array);
        // Listeners are asked only when at least one of the two permissions is missing;
        // updatePermissions then handles the grant results.
        notifyPermissionRequested(array);
    }

    /**
     * Public, so other classes can ask listeners for permissions as well; each listener gets the
     * same array.
     */
    public void notifyPermissionRequested(String[] permissions) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener)
                    .onPermissionRequested(permissions);
        }
    }

    private boolean handleUserStatusChanged(int nStatusType, long userId) {
        // The waiting room returns true with nothing sent. The posted caller does not read the
        // result.
        if (MeetingStateHelper.isInWaitingRoom()) {
            return true;
        }

        // In view-only meetings, types other than 5 and 49 pass only for the own user. Types 5 and
        // 49 are dropped only for other webinar attendees.
        if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
            if (nStatusType != 5 && nStatusType != 49) {
                SDKCmmConfStatus status =  ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                if (status != null && !status.isMyself(userId)) {
                    return true;
                }
            } else if (MeetingStateHelper.isWebinarAttendee(userId)) {
                if (userId != getMyUserID()) {
                    return true;
                }
            }
        }
        boolean inSilentMode = false;
        // An unknown user is logged and false returned with nothing sent.
        CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
        if (user == null) {
            LogHelper.error(TAG, "sinkUserStatusChanged getUserById  null " + userId);
            return false;
        } else {
            inSilentMode = user.inSilentMode();
        }

        // Types 116, 118 and 125 send their extra notices first and then fall to the switch's
        // default, so the loop below does nothing more for them.
        if (nStatusType == 116) {
            notifyVirtualNameTagRosterInfoUpdated(userId);
        } else if (nStatusType == 118) {
            notifyVirtualNameTagStatusChanged(userId);
        } else if (nStatusType == 125) {
            notifyBotAuthorizerRelationChanged(userId);
        }
        long nodeId = user.getNodeId();
        FeatureMarker[] listeners = listenerList.getAll();
        CmmUser myself = ZoomMeetingSDKBridgeHelper.getInstance().getMyself();
        // Holds the own node id, or 0 when the own user is missing.
        long hostId = myself == null ? 0 : myself.getNodeId();
        if (nStatusType == 27 && !inSilentMode && MeetingStateHelper.isInMeeting()) {
            getInMeetingVideoController().muteMyVideo(true);
        }
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            switch (nStatusType) {
                case 1:
                    listener.onMeetingHostChanged(nodeId);
                    break;
                case 5:
                case 27:
                    // return false leaves the whole method, so no remaining listener gets this
                    // status. Case 49 uses break instead and keeps looping.
                    if (inSilentMode) {
                        return false;
                    }
                    InMeetingServiceListener.VideoStatus videoStatus = ZoomMeetingSDKVideoHelper.getInstance().isVideoOn(user.getNodeId()) ?
                            InMeetingServiceListener.VideoStatus.Video_ON : InMeetingServiceListener.VideoStatus.Video_OFF;
                    // Type 27 always reports a mute by host and mutes the own video when the
                    // runtime is active. It then reports the event under the own node id, which
                    // the code calls hostId, instead of the changed user's id. The mute runs once,
                    // before the listeners are notified.
                    if (nStatusType == 27) {
                        videoStatus = InMeetingServiceListener.VideoStatus.Video_Mute_ByHost;
                        nodeId = hostId;
                    }
                    listener.onUserVideoStatusChanged(nodeId, videoStatus);
                    break;
                case 13:
                    listener.onMeetingActiveVideo(nodeId);
                    break;
                case 21:
                    // Both helper ids are mapped to node ids. getNodeIdByUserId returns -1 for
                    // unknown users, and the > 0 checks then skip that callback.
                    long activeVideoUserId = ZoomMeetingSDKMeetingHelper.getInstance().getActiveVideoUserId(true);
                    activeVideoUserId = getNodeIdByUserId(activeVideoUserId);
                    long activeSpeakerUserId = ZoomMeetingSDKMeetingHelper.getInstance().getActiveVideoUserId(false);
                    activeSpeakerUserId = getNodeIdByUserId(activeSpeakerUserId);
                    // The two callbacks are independent, so a listener can get one, both or
                    // neither.
                    if (activeVideoUserId > 0) {
                        listener.onActiveVideoUserChanged(activeVideoUserId);
                    }
                    if (activeSpeakerUserId > 0) {
                        listener.onActiveSpeakerVideoUserChanged(activeSpeakerUserId);
                    }
                    break;
                case 25:
                    listener.onUserAudioTypeChanged(nodeId);
                    break;
                case 49:
                    // Silent-mode users get no rename notice, but the loop continues to the next
                    // listener.
                    if (inSilentMode) {
                        break;
                    }
                    ArrayList<Long> nodeIds = new ArrayList<>();
                    nodeIds.add(user.getNodeId());
                    listener.onUserNamesChanged(nodeIds);
                    break;
                case 53:
                    // The cohost flag is read fresh for each listener.
                    listener.onMeetingCoHostChange(nodeId, ZoomMeetingSDKParticipantHelper.getInstance().isCoHost(nodeId));
                    break;
                case 60:
                    listener.onHostAskUnMute(nodeId);
                    break;
                case 28:
                    listener.onHostAskStartVideo(nodeId);
                    break;
                case 65:
                    // The order is read from the video controller's set-video-order helper, which
                    // getInMeetingVideoController may create on this first call.
                    listener.onHostVideoOrderUpdated(getInMeetingVideoController().getSetVideoOrderHelper().getVideoOrderList());
                    break;
                case 66:
                    List<Long> spotLightedVideo = ZoomMeetingSDKVideoHelper.getInstance().getSpotlightedVideoUserList();
                    if (spotLightedVideo == null) {
                        LogHelper.error(TAG, "getSpotLightedVideoUserList fail");
                    } else {
                        listener.onSpotlightVideoChanged(spotLightedVideo);
                    }
                    break;
                case 17:
                case 18:
                    // Avatar updates for silent-mode users are hidden from viewers who are not
                    // host or cohost. The early return true ends the loop for all listeners.
                    if (!MeetingStateHelper.isHostOrCoHost() && inSilentMode) {
                        return true;
                    }
                    listener.onInMeetingUserAvatarPathUpdated(userId);
                    break;
                case 19:
                    VideoQuality quality = VideoQuality.VideoQuality_Unknown;
                    ConfAppProtos.CmmVideoStatus videoStatusObj = user.getVideoStatusObj();
                    if (videoStatusObj != null) {
                        // Quality 0, 1 and 2 map to Bad, Normal and Good, and other values stay
                        // Unknown. No callback is sent when the video status object is null.
                        switch (videoStatusObj.getVideoQuality()) {
                            case 0:
                                quality = VideoQuality.VideoQuality_Bad;
                                break;
                            case 1:
                                quality = VideoQuality.VideoQuality_Normal;
                                break;
                            case 2:
                                quality = VideoQuality.VideoQuality_Good;
                                break;
                        }
                        listener.onSinkMeetingVideoQualityChanged(quality, nodeId);
                    }
                    break;
                case 43:
                    // 43 reports a raised hand and 44 or 45 a lowered one.
                    listener.onLowOrRaiseHandStatusChanged(nodeId, true);
                    break;
                case 44:
                case 45:
                    listener.onLowOrRaiseHandStatusChanged(nodeId, false);
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void notifyMyAudioSourceTypeChanged(int audioType) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((InMeetingServiceListener) l).onMyAudioSourceTypeChanged(audioType);
        }
        // Audio focus is requested after listeners run, for the current conf instance type, with
        // false as the second argument.
        AudioStatusMgr.getInstance().requestAudioFocus(ConfInstMgr.getInstance().getCurrentConfInstType(), false);
    }

    private void notifyVirtualNameTagRosterInfoUpdated(long userId) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((InMeetingServiceListener) l).onVirtualNameTagRosterInfoUpdated(userId);
        }
    }

    private String componentTypeToString(EnumComponentType ct) {
        switch (ct) {
            case EnumComponentType_Def:
                return String.valueOf(0);
            case EnumComponentType_Chat:
                return String.valueOf(1);
            case EnumComponentType_FT:
                return String.valueOf(2);
            case EnumComponentType_AUDIO:
                return String.valueOf(3);
            case EnumComponentType_VIDEO:
                return String.valueOf(4);
            case EnumComponentType_AS:
                return String.valueOf(5);
            default:
                return "";
        }
    }

    /**
     * Gives the same codes that OnNetWorkStatusChanged switches on: audio 3, video 4, share 5.
     * Other components map to -1.
     */
    private int componentTypeToIndex(EnumComponentType ct) {
        switch (ct) {
            case EnumComponentType_Def:
                return 0;
            case EnumComponentType_Chat:
                return 1;
            case EnumComponentType_FT:
                return 2;
            case EnumComponentType_AUDIO:
                return 3;
            case EnumComponentType_VIDEO:
                return 4;
            case EnumComponentType_AS:
                return 5;
            default:
                return -1;
        }
    }

    private int chatPrivilegeToOrdinal(int privilege) {
        // Returns an enum ordinal whose enum depends on the code: 1 picks the webinar or meeting
        // enum by meeting type, 2 uses the webinar enum, and 3 to 5 and unknown codes use the
        // meeting enum. Example: code 4 gives No_One's ordinal, and so does code 99.
        switch (privilege) {
            case 1:
                if (ZoomMeetingSDKMeetingHelper.getInstance().isWebinar()) {
                    return InMeetingChatController.MobileRTCWebinarChatPrivilege.All_Panelists_And_Attendees
                            .ordinal();
                } else {
                    return InMeetingChatController.MobileRTCMeetingChatPrivilege.Everyone_Publicly_And_Privately
                            .ordinal();
                }
            case 2:
                return InMeetingChatController.MobileRTCWebinarChatPrivilege.All_Panelists
                        .ordinal();
            case 3:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Host_Only
                        .ordinal();
            case 4:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.No_One
                        .ordinal();
            case 5:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.Everyone_Publicly
                        .ordinal();
            default:
                return InMeetingChatController.MobileRTCMeetingChatPrivilege.No_One.ordinal();
        }
    }

    /**
     * Read-only view of the flag that onConfStatusChanged and handleMeetingStatusChange maintain.
     */
    public boolean isMeetingLeft() {
        return isMeetingLeft;
    }

    private void notifyBotAuthorizerRelationChanged(final long botUserId) {
        // The waiting-room check runs before posting, when the status arrives.
        if (MeetingStateHelper.isInWaitingRoom()) {
            return;
        }
        MainThreadHandler.getInstance().post(new Runnable() {
            @Override
            public void run() {
                FeatureMarker[] listeners = listenerList.getAll();
                for (FeatureMarker l : listeners) {
                    ((InMeetingServiceListener) l).onBotAuthorizerRelationChanged(botUserId);
                }
            }
        });
    }

    /**
     * Compares element by element with unboxed longs. null on either side counts as different.
     * Example: [1, 2] and [2, 1] differ, and [1, 2] and [1, 2] match.
     */
    private boolean isSameUserList(List<Long> listOld, List<Long> listNew) {
        if (listOld == null || listNew == null) {
            return false;
        }

        if (listOld.size() != listNew.size()) {
            return false;
        }
        int count = listOld.size();
        for (int i = 0; i < count; ++i) {
            long id1 = listOld.get(i);
            long id2 = listNew.get(i);
            if (id1 != id2) {
                return false;
            }
        }
        return true;
    }

    private boolean handleMeetingStatusChange(final int statusCode, long lResult) {
        FeatureMarker[] listeners = listenerList.getAll();
        // Free-meeting events go out first for every status code, so for 89 and 90 listeners hear
        // them before onFreeMeetingReminder.
        notifyFreeMeetingEvent(statusCode, lResult);
        int privilege = 0;
        // The panelist chat privilege is read once before the loop, and only for code 30.
        if (statusCode == 30) {
            privilege = ZoomMeetingSDKChatHelper.getInstance().getPanelistChatPrivilege();
        }
        // Code 1 marks the meeting left and reports leave completion, unless the last
        // onConfStatusChanged command was 23; then both are skipped.
        if (statusCode == 1 && meetingStatusCode != 23) {
            isMeetingLeft = true;
        }
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            switch (statusCode) {
                case 1:
                    if (meetingStatusCode != 23) {
                        listener.onMeetingLeaveComplete(lResult);
                    }
                    break;
                case 2:
                    notifyMeetingFail(lResult, listener);
                    break;
                case 3:
                    if (MeetingStateHelper.isInMeeting()) {
                        listener.onMeetingLockStatus(lResult != 0);
                    }
                    break;
                case 29: {
                    // Code 29 maps the attendee chat privilege to an ordinal and sends it to the
                    // webinar or the meeting callback depending on the meeting type; no callback
                    // without a conf status.
                    SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
                    if (status != null) {
                        int ordinal = chatPrivilegeToOrdinal(status.getAttendeeChatPrivilege());
                        if (isWebinarMeeting()) {
                            listener.onSinkAllowAttendeeChatNotification(ordinal);
                        } else {
                            listener.onSinkAttendeeChatPrivilegeChanged(ordinal);
                        }
                    }
                    break;
                }
                case 30:
                    // notify chat privilege changed
                    if (MeetingStateHelper.isInMeeting() && isWebinarMeeting()) {
                        listener.onSinkPanelistChatPrivilegeChanged(
                                MeetingStateHelper.toPanelistChatPrivilege(privilege));
                    }
                    break;
                case 44:
                    listener.onMuteOnEntryStatusChange(lResult == 1);
                    break;
                case 45:
                    listener.onSilentModeChanged(lResult == 1);
                    break;
                case 89:
                case 90: {
                    if (MeetingStateHelper.isInMeeting()) {
                        boolean isfreemeeting = lResult == 1;
                        CmmConfContext ctx = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
                        boolean canUpgrade = ctx != null && ctx.canUpgradeThisFreeMeeting();
                        listener.onFreeMeetingReminder(isfreemeeting, canUpgrade, statusCode == 89);
                    }
                    break;
                }
                case 83:
                    listener.onMeetingNeedCloseOtherMeeting(eventHandler);
                    break;
                case 104:
                    if (MeetingStateHelper.isInMeeting()) {
                        // For codes 104 and 135, lResult 0 means allowed (true). For 170, 251, 283
                        // and 285, any non-zero value means true. Example: 104 with result 0 sends
                        // true; 170 with result 0 sends false.
                        listener.onAllowParticipantsUnmuteSelfNotification(lResult == 0);
                    }
                    break;
                case 120:
                    // Only the lowest bit of lResult is tested. Example: 3 sends
                    // onAllHandsLowered, 2 sends nothing.
                    if ((1L & lResult) != 0 && MeetingStateHelper.isInMeeting()) {
                        listener.onAllHandsLowered();
                    }
                    break;
                case 135:
                    if (MeetingStateHelper.isInMeeting()) {
                        listener.onAllowParticipantsStartVideoNotification(lResult == 0);
                    }
                    break;
                case 153:
                    notifyProfilePictureStatus(listener);
                    break;
                case 158:
                    listener.onFollowHostVideoOrderChanged(lResult == 1);
                    break;
                case 170:
                    // Notify self allow rename attendee
                    if (MeetingStateHelper.isInMeeting()) {
                        // Non-zero lResult is reported as renaming allowed, and only inside a
                        // meeting.
                        listener.onAllowParticipantsRenameNotification(lResult != 0);
                    }
                    break;
                case 188:
                    listener.onMeetingTopicChanged(MeetingUtils2.getMeetingTopic());
                    break;
                case 228:
                    if (MeetingStateHelper.checkInMeeting(false, true)) {
                        listener.onFocusModeShareTypeChanged(getFocusModeShareType());
                    }
                    break;
                case 233:
                    notifyProfilePictureStatus(listener);
                    if (MeetingStateHelper.checkInMeeting(false, true)) {
                        listener.onFocusModeStateChanged(ZoomMeetingSDKMeetingHelper.getInstance().isFocusModeOn());
                    }
                    break;
                case 251:
                    if (MeetingStateHelper.isInMeeting()) {
                        listener.onAllowParticipantsShareWhiteBoardNotification(lResult != 0);
                    }
                    break;
                case 268:
                    if (MeetingStateHelper.isInMeeting()) {
                        // Code 268 reads the current local-recording request privilege from the
                        // recording helper and maps it through toLocalRecordingPrivilegeStatus.
                        listener.onRequestLocalRecordingPrivilegeChanged(toLocalRecordingPrivilegeStatus(
                                ZoomMeetingSDKRecordingHelper.getInstance().getLocalRecordingRequestPrivilege()));
                    }
                    break;
                case 283:
                    if (MeetingStateHelper.isInMeeting()) {
                        listener.onAllowParticipantsRequestCloudRecording(lResult != 0);
                    }
                    break;
                case 285:
                    // Notify self  video  alpha  channel status change
                    if (MeetingStateHelper.isInMeeting()) {
                        listener.onVideoAlphaChannelStatusChanged(lResult != 0);
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    private void notifyClosedCaptionReceived(final String closedCaption,
                                             final long nSequenceNum) {
        //Notify closed caption received
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener)
                    .onClosedCaptionReceived(closedCaption, nSequenceNum);
        }
    }

    private void notifyLowOrRaiseHandStatus(long nodeId, boolean raiseHand) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener)
                    .onLowOrRaiseHandStatusChanged(nodeId, raiseHand);
        }
    }

    private void notifyUserAudioStatus(int status, long nodeId, int audioStatus) {

        // Only status type 11 produces anything; other types return with no callback.
        if (status == 11) {

            FeatureMarker[] listeners = listenerList.getAll();
            InMeetingServiceListener.AudioStatus type = InMeetingServiceListener.AudioStatus.Audio_None;
            boolean isMyself = isMyself(nodeId);

            if (isMyself) {
                // For the own user, values 5 to 8 map to the host mute and unmute variants.
                // Example: 6 gives Audio_MutedAll_ByHost.
                if (audioStatus == 5) {
                    type = InMeetingServiceListener.AudioStatus.Audio_Muted_ByHost;
                } else if (audioStatus == 6) {
                    type = InMeetingServiceListener.AudioStatus.Audio_MutedAll_ByHost;
                } else if (audioStatus == 7) {
                    type = InMeetingServiceListener.AudioStatus.Audio_UnMuted_ByHost;
                } else if (audioStatus == 8) {
                    type = InMeetingServiceListener.AudioStatus.Audio_UnMutedAll_ByHost;
                }
            }

            // Otherwise the user's audio object decides between Muted and UnMuted. Audio type 2,
            // or a missing user or object, leaves Audio_None, which is still sent.
            if (type == InMeetingServiceListener.AudioStatus.Audio_None) {
                CmmUser user = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(nodeId);
                if (user != null) {
                    ConfAppProtos.CmmAudioStatus audioStatusObj = user.getAudioStatusObj();
                    if (audioStatusObj != null && audioStatusObj.getAudiotype() != 2) {

                        if (audioStatusObj.getIsMuted()) {
                            type = InMeetingServiceListener.AudioStatus.Audio_Muted;
                        } else {
                            type = InMeetingServiceListener.AudioStatus.Audio_UnMuted;
                        }
                    }
                }

            }

            // For other users with audio sync enabled, their status is synced before listeners are
            // told.
            if (!isMyself &&
                    ZoomMeetingSDKAudioHelper.getInstance().isUserAudioSyncEnabled()) {
                ZoomMeetingSDKAudioHelper.getInstance().syncUserAudioStatus(nodeId);
            }

            for (FeatureMarker l : listeners) {
                ((InMeetingServiceListener) l).onUserAudioStatusChanged(
                        nodeId, type);
            }
        }

    }

    private void notifyUVCCameraStatus(InMeetingServiceListener.UVCCameraStatus status, String deviceId) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((InMeetingServiceListener) l).onUVCCameraStatusChange(deviceId, status);
        }
    }

    private void filterBoUsers(List<Long> users) {
        // Filtering applies only while BO status is 2 and this user is not in a BO meeting;
        // otherwise the list stays untouched.
        if (BOController.getInstance().getBOStatus() != 2) {
            return;
        }
        if (BOController.getInstance().isInBOMeeting()) {
            return;
        }

        // Matches are gathered first and removed afterwards with removeAll, which avoids changing
        // the list while iterating it. The list passed in must support removal.
        List<Long> boUserList = new ArrayList<>(users.size());
        for (Long user : users) {
            CmmUser cmmUser = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(user);
            if (cmmUser != null && cmmUser.isInBOMeeting()) {
                boUserList.add(user);
            }
        }
        if (boUserList.size() > 0) {
            users.removeAll(boUserList);
        }
    }

    private InMeetingServiceListener.RecordingStatus toRecordingStatus(int type) {
        InMeetingServiceListener.RecordingStatus status = InMeetingServiceListener.RecordingStatus.Recording_Stop;
        // 1 maps to Start, 4 to Pause, 5 to Connecting, and every other value to Stop.
        switch (type) {
            case 1:
                return InMeetingServiceListener.RecordingStatus.Recording_Start;
            case 4:
                return InMeetingServiceListener.RecordingStatus.Recording_Pause;
            case 5:
                return InMeetingServiceListener.RecordingStatus.Recording_Connecting;
            default:
                return status;
        }
    }

    private boolean notifyMeetingUserJoinLeave(int action, List<Long> userList) {
        // A null or empty list sends nothing. Action 0 reports join, 1 reports leave, and other
        // values reach no listener. Always returns true.
        if (userList != null && !userList.isEmpty()) {
            FeatureMarker[] listeners = listenerList.getAll();
            if (ZoomMeetingSDKMeetingHelper.getInstance().isViewOnly()) {
                userList = MeetingStateHelper.filterUserList(userList, true);
            }
            for (FeatureMarker l : listeners) {
                InMeetingServiceListener listener = (InMeetingServiceListener) l;
                if (action == 0) {
                    listener.onMeetingUserJoin(userList);
                } else if (action == 1) {
                    listener.onMeetingUserLeave(userList);
                }
            }
        }
        return true;
    }

    private void notifyFreeMeetingEvent(int statusCode, long result) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            InMeetingServiceListener l = (InMeetingServiceListener) listener;
            // The default branch returns from the whole method on the first listener, so codes
            // other than 89 to 92 and 94 send nothing.
            switch (statusCode) {
                case 89:
                    l.onFreeMeetingUpgradeToGiftFreeTrialStart();
                    break;
                case 90: {
                    CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
                    if (confContext != null) {
                        String url = confContext.getUpgradeUrl();
                        l.onFreeMeetingNeedToUpgrade(
                                FreeMeetingNeedUpgradeType.BY_GIFTURL, url);
                    }
                    break;
                }
                case 91: {
                    l.onFreeMeetingNeedToUpgrade(
                            FreeMeetingNeedUpgradeType.BY_ADMIN, "");
                    break;
                }
                case 92: {
                    l.onFreeMeetingUpgradeToProMeeting();
                    break;
                }
                case 94: {
                    if (ZoomMeetingSDKMeetingHelper.getInstance().getFreeTrialState() != 0) {
                        l.onFreeMeetingUpgradeToGiftFreeTrialStop();
                    } else {
                        l.onFreeMeetingUpgradeToGiftFreeTrialStart();
                    }
                    break;
                }
                default:
                    // Leaving through return rather than break is what ends the listener loop for
                    // unhandled codes.
                    return;
            }

        }
    }

    private LocalRecordingRequestPrivilegeStatus toLocalRecordingPrivilegeStatus(int privilege) {
        // 0 maps to AllowRequest, 1 to AutoDeny, 2 to AutoGrant, and any other value to None.
        LocalRecordingRequestPrivilegeStatus status = LocalRecordingRequestPrivilegeStatus.LocalRecordingRequestPrivilege_None;
        if (privilege == 0) {
            return LocalRecordingRequestPrivilegeStatus.LocalRecordingRequestPrivilege_AllowRequest;
        }
        if (privilege == 1) {
            return LocalRecordingRequestPrivilegeStatus.LocalRecordingRequestPrivilege_AutoDeny;
        }
        if (privilege == 2) {
            return LocalRecordingRequestPrivilegeStatus.LocalRecordingRequestPrivilege_AutoGrant;
        }
        return status;
    }

    private void handleRecordingStatus(int status, boolean isLocal, long id) {
        if (isLocal) {
            // The local branch dedupes per id, notifies, then stores the new status. Example: id 7
            // with status 1 twice reaches listeners once; a later status 4 for id 7 reaches them
            // as Pause.
            Integer preStatus = localRecordingStatusMap.get(id);
            if (preStatus != null && preStatus.equals(status)) {
                return;
            }
            InMeetingServiceListener.RecordingStatus type = toRecordingStatus(status);
            FeatureMarker[] listeners = listenerList.getAll();
            for (FeatureMarker listener : listeners) {
                ((InMeetingServiceListener) listener).onLocalRecordingStatus(id, type);
            }
            localRecordingStatusMap.put(id, status);
            return;
        }
        // The cloud branch notifies on change and always stores. Example: statuses 1, 1, 4 give
        // Start once, then Pause.
        if (lastRecordingStatus != status) {
            InMeetingServiceListener.RecordingStatus type = toRecordingStatus(status);
            FeatureMarker[] listeners = listenerList.getAll();
            for (FeatureMarker listener : listeners) {
                ((InMeetingServiceListener) listener).onRecordingStatus(type);
            }
        }
        lastRecordingStatus = status;
    }

    /**
     * Sends the given status directly, with no dedupe and no update of lastRecordingStatus.
     */
    private void handleRecordingStatus(InMeetingServiceListener.RecordingStatus status) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener).onRecordingStatus(status);
        }
    }

    private void notifyMeetingFail(long errCode, InMeetingServiceListener listener) {
        // errCode is narrowed to int before mapping, so the raw code listeners get is the
        // truncated value.
        int err = (int) errCode;
        int sdkError = MeetingStateHelper.toMeetingError(err);
        listener.onMeetingFail(sdkError, err);
        // When the mapped error is 10, listeners also get the live-stream URL, but only if it is
        // non-empty.
        if (sdkError == 10) {
            String withoutRegisterUrlForLiveStream = ZoomMeetingSDKLiveStreamHelper.getInstance().getLiveStreamUrlWithoutRegister();
            if (!StringUtils.isEmptyOrNull(withoutRegisterUrlForLiveStream)) {
                listener.onMeetingFullToWatchLiveStream(withoutRegisterUrlForLiveStream);
            }
        }
    }

    private long getNodeIdByUserId(long userID) {
        // Returns -1 for an unknown user id.
        CmmUser cmmUser = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userID);
        if (cmmUser != null) {
            return cmmUser.getNodeId();
        }
        return -1;
    }

    private void notifyPasswordOrDisplayNameRequired(boolean isWebinar,
                                                    boolean bNeedRegister, boolean bNeedUserName) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Webinars only. Register with name gives (true, false); register without name gives
            // (true, true); no register and no name gives (false, true); no register with name
            // sends nothing.
            if (isWebinar) {
                if (bNeedRegister) {
                    if (bNeedUserName) {
                        listener
                                .onMeetingNeedPasswordOrDisplayName(true, false, eventHandler);
                    } else {
                        listener
                                .onMeetingNeedPasswordOrDisplayName(true, true, eventHandler);
                    }
                } else {
                    if (!bNeedUserName) {
                        listener
                                .onMeetingNeedPasswordOrDisplayName(false, true, eventHandler);
                    }
                }
            }

        }
    }

    private void notifyDisplayNameRequired(boolean isPassword, boolean bNeedUserName) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Only isPassword true with bNeedUserName false sends (false, true).
            if (isPassword && !bNeedUserName) {
                listener
                        .onMeetingNeedPasswordOrDisplayName(false, true, eventHandler);
            }
        }
    }

    private void notifyWebinarRegister(boolean isWebinarNeedRegister) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Every listener gets the same branch: the registration URL, possibly null, or a
            // name-and-email request through eventHandler.
            if (isWebinarNeedRegister) {
                listener.onWebinarNeedRegister(getWebinarRegUrl());
            } else {
                listener
                        .onJoinWebinarNeedUserNameAndEmail(eventHandler);
            }

        }
    }

    private void notifyPasswordRequired(final boolean isHasMMR,
                                        boolean isHasError) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Only isHasMMR false sends (true, false).
            if (!isHasMMR) {
                listener
                        .onMeetingNeedPasswordOrDisplayName(true, false, eventHandler);
            }
        }
    }

    private void notifyMicrophoneError(int deviceType, int errCode) {
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = (InMeetingServiceListener) l;
            // Only device type 1 is handled: error 10 gives FeedbackDetected and error 2 gives
            // MicUnavailable; other codes send nothing.
            if (deviceType == 1) {
                if (errCode == 10) {
                    listener
                            .onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError.MobileRTCMicrophoneError_FeedbackDetected);
                } else if (errCode == 2) {
                    listener
                            .onMicrophoneStatusError(InMeetingAudioController.MobileRTCMicrophoneError.MobileRTCMicrophoneError_MicUnavailable);
                }
            }

        }
    }

    private void notifyCameraControlRequest(final long userId, final CameraControlRequestType requestType) {
        CameraControlRequestHandlerTrack handler = null;
        // A handler is built only for RequestControl; other request types reach listeners with a
        // null handler.
        if (requestType == CameraControlRequestType.CameraControlRequestType_RequestControl) {
            handler = new CameraControlRequestHandlerTrack(userId);
        }
        FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker l : listeners) {
            ((InMeetingServiceListener) l).onCameraControlRequestReceived(userId, requestType, handler);
        }
    }

    private void notifyCameraControlRequestResult(final long userId, final int result) {
        CameraControlRequestResult res = CameraControlRequestResult.CameraControlRequestResult_Decline;
        FeatureMarker[] listeners = listenerList.getAll();
        // 0 maps to Approve and 2 to Revoke; any other value stays Decline.
        switch (result) {
            case 0:
                res = CameraControlRequestResult.CameraControlRequestResult_Approve;
                break;
            case 2:
                res = CameraControlRequestResult.CameraControlRequestResult_Revoke;
                break;
        }
        for (FeatureMarker l : listeners) {
            InMeetingServiceListener listener = ((InMeetingServiceListener) l);
            // Both callback forms are sent: the boolean one is true only for result 0, and the
            // enum one carries the mapped value.
            listener.onCameraControlRequestResult(userId, result == 0);
            listener.onCameraControlRequestResult(userId, res);
        }
    }

    /**
     * The same sender object goes to every listener; onFileReceived and onFileTransferProgress
     * follow the same pattern.
     */
    private void notifyFileSendStart(final ZoomSDKFileSender sender) {
        final FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener).onFileSendStart(sender);
        }
    }

    private void notifyFileReceived(final ZoomSDKFileReceiver receiver) {
        final FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener).onFileReceived(receiver);
        }
    }

    private void notifyFileTransferProgress(final ZoomSDKFileTransferInfo info) {
        final FeatureMarker[] listeners = listenerList.getAll();
        for (FeatureMarker listener : listeners) {
            ((InMeetingServiceListener) listener).onFileTransferProgress(info);
        }
    }

    private String getWebinarRegUrl() {
        // Returns null without a conf context or meeting item.
        CmmConfContext confContext = ZoomMeetingSDKBridgeHelper.getInstance().getConfContext();
        if (confContext == null)
            return null;
        MeetingInfoProtos.MeetingInfoProto meetingItem = confContext.getMeetingItem();
        if (meetingItem == null)
            return null;
        return meetingItem.getWebinarRegUrl();
    }

    private void notifyProfilePictureStatus(@NonNull InMeetingServiceListener listener) {
        // Uses checkInMeeting(false, false); outside it the listener gets nothing.
        if (MeetingStateHelper.checkInMeeting(false, false)) {
            boolean hide = ZoomMeetingSDKParticipantHelper.getInstance().isParticipantProfilePicturesHidden();
            listener.onParticipantProfilePictureStatusChange(hide);
        }
    }

    /**
     * Nested public type with separate confirm and cancel callbacks. It extends FeatureMarker, the
     * type that ListenerRegistry.getAll returns.
     */
    public interface ConfirmationListener extends FeatureMarker {
        void onActionConfirmed();

        void onActionCancelled();
    }
}
