/*
 * Shows meeting disclaimers, consent notices and reminders, whenever a triggering event arrives
 * and once a usable context exists. Listener objects subscribed in onCreateConfApp receive these
 * events. Most of them first refresh the weak context with initDisclaimerDialogContext. They then
 * either dispatch an AdvisoryIntent to an AdvisoryMessageCenterViewModel, kept by
 * ActivityViewModelOwner, or call a tryShow method. Each tryShow method shows its dialog through
 * DisclaimerUiHelper when getActivityForDisclaimer finds a context, and otherwise sets a pending
 * field that attachContext later replays. reset unsubscribes the listeners and clears every
 * pending field, the handled ids and the view-model owner, so onCreateConfApp must run again
 * before events are handled.
 */
package us.zoom.internal;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.belrozo.videobox.confapp.CmmConfContext;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo;
import com.belrozo.videobox.confapp.feature.LogMessageBuilder;
import com.belrozo.videobox.confapp.meeting.datahelper.ConfMultiInstStorageManagerForJava;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.jni.confinst.IDefaultConfContext;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeContextHolder;
import com.belrozo.videobox.sdk.MeetingUiConfigManager;
import com.belrozo.videobox.sdk.VideoSceneController;
import com.belrozo.videobox.utils.meeting.MeetingFeatureUtils;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import audioroute.device.DeviceTextUtil;
import us.zoom.confapp.SDKCmmConfStatus;
import us.zoom.core.helper.LogHelper;
import us.zoom.internal.event.SDKConfUIEventHandler;
import us.zoom.internal.event.SDKCustomEventHandler;
import us.zoom.internal.event.SDKLTTTextSinkEventHandler;
import us.zoom.internal.helper.DisclaimerUiHelper;
import us.zoom.internal.helper.MeetingEventHelper;
import us.zoom.internal.helper.MeetingStateHelper;
import us.zoom.internal.impl.DialogRequestState;
import us.zoom.internal.impl.EmptyMeetingServiceListener;
import us.zoom.internal.jni.helper.ZoomMeetingSDKBridgeHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKMeetingHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKParticipantHelper;
import us.zoom.internal.jni.helper.ZoomMeetingSDKReminderHelper;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.meeting.advisory.data.message.AdvisoryMessage;
import us.zoom.meeting.advisory.intent.AdvisoryIntent;
import us.zoom.meeting.advisory.viewmodel.AdvisoryMessageCenterViewModel;
import us.zoom.sdk.InMeetingServiceListener;
import us.zoom.sdk.InMeetingWebinarController;
import us.zoom.sdk.ZoomSDK;

/**
 * Process-wide singleton. Pending state, handled ids and the view-model owner stay in its fields
 * across meetings until reset is called.
 */
public class SDKDisclaimerDialogManager {
   private static final String LOG_TAG = "SDKDisclaimerDialogManager";
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully built instance
    * to other threads.
    */
   private static volatile SDKDisclaimerDialogManager instance;
   /**
    * Context used for every dialog. It is a WeakReference, so holding it does not keep an Activity
    * from being garbage collected. initDisclaimerDialogContext and attachContext set it, and reset
    * clears it. get() can return null once the context is collected.
    */
   private WeakReference<Context> currentContextRef;
   /**
    * Each pending boolean below is set by one tryShow method when no context is found, and cleared
    * when that method shows its dialog. The pairing does not follow the names: for example
    * tryShowRecordingReminder sets pendingRecordingDisclaimer. Check the tryShow method before
    * reusing or renaming a flag.
    */
   private boolean pendingRecordingDisclaimer;
   private boolean pendingAllowTalkDisclaimer;
   private boolean pendingViewBoDisclaimer;
   private boolean pendingCustomizedLiveStreamDisclaimer;
   private boolean pendingLiveStreamDisclaimer;
   private boolean pendingPrivateModeDisclaimer;
   private boolean pendingWebinarDisclaimer;
   private boolean pendingConnectorDisclaimer;
   private boolean pendingAiCompanionDisclaimer;
   private boolean pendingPanelistDisclaimer;
   /**
    * Last status text passed to tryShowUserStatusNotice. It is not cleared after a successful
    * show; only hasPendingStatusText is, and attachContext replays only when both are set.
    */
   private String pendingStatusText;
   private boolean hasPendingStatusText;
   private boolean pendingPrivacyNotice;
   /**
    * ToS/privacy confirmation waiting for a context. Title and content are stored normalized and
    * set back to null once the dialog is shown.
    */
   private boolean hasPendingTosPrivacy;
   private String pendingTosTitle;
   private String pendingTosContent;
   private boolean pendingAiSummaryDisclaimer;
   private boolean pendingViewBoActivityDisclaimer;
   private boolean pendingRecordingReminder;
   /**
    * Created on the first getAdvisoryMessageCenterViewModel call that receives an Activity. It is
    * set back to null by ActivityViewModelOwner.release, which reset invokes.
    */
   private ActivityViewModelOwner viewModelOwner;
   /**
    * Deferred custom disclaimers keyed by DialogRequestState.title, which holds the disclaimer id.
    * A second request with the same id replaces the first, so each id has at most one queued
    * dialog.
    */
   private final Map<String, DialogRequestState> pendingCustomDisclaimers = new HashMap<>();
   /**
    * Disclaimer ids already taken by onCommonDiclaimerReceived. An id is added before any attempt
    * to show it, so a deferred or suppressed disclaimer is not processed again when it is re-sent.
    * Only reset empties this set.
    */
   private final Set<String> handledDisclaimerIds = new HashSet<>();
   /**
    * Routes custom SDK disclaimer events. Most handlers need the meeting to be in progress,
    * refresh the context, and then show a dialog or an advisory message.
    */
   private SDKCustomEventHandler.ISDKCustomEventHandlerListener customEventListener = new SDKCustomEventHandler.SimpleSDKCustomEventHandlerListener() {
      @Override
      public void onArchiveDisclaimer() {
         // There is no meeting-state check here. Outside a meeting initDisclaimerDialogContext
         // does nothing, so the dialog then depends on an already-held context or on the user
         // activity fallback.
         SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
         SDKDisclaimerDialogManager.this.tryShowArchiveDisclaimer();
      }

      @Override
      public void onAttendeePromoteReminder() {
         // The reminder is shown only when the user is not in a webinar and the meeting is
         // connected; otherwise the event is dropped.
         if (!MeetingStateHelper.isInWebinar()) {
            if (MeetingStateHelper.isMeetingConnected()) {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               SDKDisclaimerDialogManager.this.tryShowAttendeePromoteReminder();
            }
         }
      }

      @Override
      public void onJoinMeetingConnectorDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowConnectorDisclaimer();
         }
      }

      @Override
      public void onJoinMeetingPrivateModeDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowPrivateModeDisclaimer();
         }
      }

      @Override
      public void onJoinWebinarAsPanelistDisclaimer() {
         // Acts only while not in a webinar; otherwise the event is ignored.
         if (!MeetingStateHelper.isInWebinar()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowPanelistDisclaimer();
         }
      }

      @Override
      public void onRecordingDisclaimer() {
         LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onRecordingDisclaimer");
         // Inside a meeting a dialog is shown here. Otherwise the event is handed to
         // VideoSceneController, and no pending flag is set.
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowRecordingDisclaimer();
         } else {
            VideoSceneController.getInstance().handleRecordingDisclaimer();
         }

      }

      @Override
      public void onCustomizedAIDisclaimer() {
         LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onCustomizedAIDisclaimer");
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            // initDisclaimerDialogContext leaves the reference null when no activity has been seen
            // yet, so the event is dropped instead of being queued.
            if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
               LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "onCustomizedAIDisclaimer , mCurrentDisclaimerContextRef is null");
               return;
            }

            SDKDisclaimerDialogManager.this.tryShowCustomizedAIDisclaimer();
         } else {
            VideoSceneController.getInstance().handleCustomizedAIDisclaimer();
         }

      }

      @Override
      public void onLiveStreamDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onLiveStreamDisclaimer");
            // When the feature helper reports that live-stream tips replace the disclaimer, this
            // handler only logs and shows nothing.
            if (MeetingFeatureUtils.isLiveStreamTipsInsteadOfDisclaimer()) {
               LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onLiveStreamDisclaimer: needShowLiveStreamTurnOnTipsInsteadOfDisclaimer");
            } else {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               // Returns null when the context is not an Activity, for example a base context
               // stored by attachContext. The handler then falls back to the plain dialog.
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               // The advisory path is used only when a view model exists and the live-stream
               // disclaimer has no customization. A customized or missing conf context leads to
               // tryShowLiveStreamDisclaimer, which may use the customized text.
               if (viewModel != null && SDKDisclaimerDialogManager.this.isNotCustomized(AdvisoryIntent.LiveStreamIntent.INSTANCE)) {
                  viewModel.dispatch(AdvisoryIntent.LiveStreamIntent.INSTANCE);
                  // The intent is dispatched before this check, so the view model still records
                  // the message. Only the popup is skipped when don't-ask-again is set for notice
                  // type 2.
                  if (SDKDisclaimerDialogManager.this.isNotShowAgainSet(2)) {
                     return;
                  }

                  DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
               } else {
                  SDKDisclaimerDialogManager.this.tryShowLiveStreamDisclaimer();
               }
            }
         }

      }

      @Override
      public void onRecordingReminder() {
         if (MeetingStateHelper.isInMeeting()) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onRecordingReminder");
            // Same flow as the live-stream handler, but for the recording reminder. The
            // customization check reads the per-user reminder info, and notice type 8 controls
            // popup suppression.
            if (MeetingFeatureUtils.isRecordingTipsInsteadOfDisclaimer()) {
               LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onRecordingReminder: needShowSmartRecordingTurnOnTipsInsteadOfDisclaimer");
            } else {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               if (viewModel != null && SDKDisclaimerDialogManager.this.isNotCustomized(AdvisoryIntent.RecordingReminderIntent.INSTANCE)) {
                  viewModel.dispatch(AdvisoryIntent.RecordingReminderIntent.INSTANCE);
                  // A checked don't-ask-again for type 8 suppresses the popup after the intent has
                  // already been dispatched.
                  if (SDKDisclaimerDialogManager.this.isNotShowAgainSet(8)) {
                     return;
                  }

                  DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
               } else {
                  SDKDisclaimerDialogManager.this.tryShowRecordingReminder();
               }
            }
         }

      }

      @Override
      public void onViewBOActivityDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowViewBOActivityDisclaimer();
         }

      }

      @Override
      public void onQueryDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onQueryDisclaimer");
            // If the feature helper says no query disclaimer is needed, nothing is shown or
            // queued.
            if (MeetingFeatureUtils.isQueryDisclaimerNotNeeded()) {
               LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onQueryDisclaimer: no need to show QueryDisclaimer");
            } else {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               if (viewModel != null && SDKDisclaimerDialogManager.this.isNotCustomized(AdvisoryIntent.AiCompanionIntent.INSTANCE)) {
                  viewModel.dispatch(AdvisoryIntent.AiCompanionIntent.INSTANCE);
                  // Query and smart-summary disclaimers both check notice type 1, so one
                  // don't-ask-again choice for that type suppresses both popups.
                  if (SDKDisclaimerDialogManager.this.isNotShowAgainSet(1)) {
                     return;
                  }

                  DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
               } else {
                  SDKDisclaimerDialogManager.this.tryShowQueryDisclaimer();
               }
            }
         }

      }

      @Override
      public void onSmartSummaryDisclaimer() {
         if (MeetingStateHelper.isInMeeting()) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onSmartSummaryDisclaimer");
            // Mirrors onQueryDisclaimer, but uses the AI summary intent and its customization
            // flag.
            if (MeetingFeatureUtils.isSmartSummaryNotNeeded()) {
               LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onSmartSummaryDisclaimer: no need to show SmartSummaryDisclaimer");
            } else {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               if (viewModel != null && SDKDisclaimerDialogManager.this.isNotCustomized(AdvisoryIntent.AiSummaryIntent.INSTANCE)) {
                  viewModel.dispatch(AdvisoryIntent.AiSummaryIntent.INSTANCE);
                  if (SDKDisclaimerDialogManager.this.isNotShowAgainSet(1)) {
                     return;
                  }

                  DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
               } else {
                  SDKDisclaimerDialogManager.this.tryShowSmartSummaryDisclaimer();
               }
            }
         }

      }
   };
   /**
    * Only onSelfAllowTalkNotification acts; every other webinar callback is a no-op.
    */
   private InMeetingWebinarController.InMeetingWebinarListener webinarListener = new InMeetingWebinarController.InMeetingWebinarListener() {
      @Override
      public void onSelfAllowTalkNotification() {
         // The context is not refreshed first, so the dialog uses the currently held context or
         // the user activity fallback. If neither exists, it is queued through
         // pendingWebinarDisclaimer.
         SDKDisclaimerDialogManager.this.tryShowAllowTalkDisclaimer();
      }

      @Override
      public void onSelfDisallowTalkNotification() {
      }

      @Override
      public void onAttendeeAudioStatusNotification(long l, boolean b, boolean b1) {
      }

      @Override
      public void onAllowAttendeeChatResult() {
      }

      @Override
      public void onDisallowAttendeeChatResult() {
      }

      @Override
      public void onAllowPanelistStartVideoNotification() {
      }

      @Override
      public void onAllowAttendeeRaiseHandStatusChanged(boolean b) {
      }

      @Override
      public void onPromptAttendee2PanelistResult(long l) {
      }

      @Override
      public void onDepromptPanelist2AttendeeResult(long l) {
      }

      @Override
      public void onDisallowPanelistStartVideoNotification() {
      }

      @Override
      public void onAllowAttendeeViewTheParticipantCountStatusChanged(boolean b) {
      }

      @Override
      public void onAttendeePromoteConfirmResult(boolean b, long l) {
      }

      @Override
      public void onAllowWebinarReactionStatusChanged(boolean b) {
      }
   };
   /**
    * Reacts only to the host asking for unmute. It shows the allow-talk disclaimer only when the
    * in-meeting service reports a webinar meeting.
    */
   private InMeetingServiceListener meetingServiceListener = new EmptyMeetingServiceListener() {
      @Override
      public void onHostAskUnMute(long l) {
         if (ZoomSDK.getInstance().getInMeetingService().isWebinarMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            SDKDisclaimerDialogManager.this.tryShowAllowTalkDisclaimer();
         }

      }
   };
   /**
    * Handles ToS confirmation, user status changes, conference status changes and common
    * server-sent disclaimers.
    */
   private SDKConfUIEventHandler.ISDKConfUIListener confUiListener = new SDKConfUIEventHandler.SimpleSDKConfUIListener() {
      @Override
      public void onUserConfirmTosPrivacy(String title, String message) {
         SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
         // The title and message are normalized and may be queued inside tryShowTosPrivacyConfirm
         // if no context exists yet.
         SDKDisclaimerDialogManager.this.tryShowTosPrivacyConfirm(title, message);
      }

      @Override
      public boolean onUserStatusChanged(int status, long userId, int errorCode) {
         // Status 49 may show a status notice for the user given by userId. Statuses 1 and 53
         // dismiss any status dialog and tips. Every status returns true.
         if (status == 49) {
            SDKDisclaimerDialogManager.this.checkUserStatusNotice(userId);
         } else if (status == 1 || status == 53) {
            SDKDisclaimerDialogManager.this.onUserStatusReset();
         }

         return true;
      }

      @Override
      public boolean onConfStatusChanged2(int event, long data) {
         // Only event 45 carrying data 1 reaches the helper; this is the same call that
         // notifyConfStatusChange makes.
         if (event == 45 && data == 1L) {
            DisclaimerUiHelper.handleConfStatusChange();
         }

         return true;
      }

      // Common disclaimers are deduplicated by id. Custom ones, or ones with simplified notice
      // type 0, are shown as a dialog; the others go to the advisory message center.
      @Override
      public void onCommonDiclaimerReceived(ConfAppProtos.CommonDisclaimerReceivedProto receivedProto) {
         if (MeetingStateHelper.isInMeeting()) {
            SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
            ConfAppProtos.CmmDisclaimerInfo disclaimerInfo = receivedProto.getCmmDisclaimer();
            if (disclaimerInfo == null) {
               LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "can not get disclaimer info from proto");
            } else {
               // Ids are compared as returned by getDisclaimerId. A repeated id is logged and
               // ignored, even if the first copy was never displayed.
               if (SDKDisclaimerDialogManager.this.handledDisclaimerIds.contains(disclaimerInfo.getDisclaimerId())) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "has handle the disclaimer for: " + disclaimerInfo.getDisclaimerId());
                  return;
               }

               SDKDisclaimerDialogManager.this.handledDisclaimerIds.add(disclaimerInfo.getDisclaimerId());
               // The DialogRequestState fields are reused: title carries the disclaimer id, which
               // becomes the pending-map key; message carries the disclaimer title; cancelText
               // carries the description.
               if (disclaimerInfo.getIsCustomDisclaiemr() || disclaimerInfo.getSimplifyNoticeType() == 0L) {
                  DialogRequestState dialogRequestState = new DialogRequestState();
                  dialogRequestState.isShowing = false;
                  dialogRequestState.dialog = null;
                  dialogRequestState.title = disclaimerInfo.getDisclaimerId();
                  dialogRequestState.message = disclaimerInfo.getTitle();
                  dialogRequestState.positiveText = disclaimerInfo.getAgreeText();
                  dialogRequestState.negativeText = disclaimerInfo.getLeaveText();
                  dialogRequestState.cancelText = disclaimerInfo.getDescription();
                  SDKDisclaimerDialogManager.this.tryShowCustomDisclaimer(dialogRequestState);
                  return;
               }

               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               if (viewModel != null) {
                  viewModel.dispatch(new AdvisoryIntent.AdvisoryMessageIntent(new AdvisoryMessage.LiveStreamMessage(disclaimerInfo)));
                  // The proto's notice type is narrowed from long to int and used as the
                  // don't-ask-again key. The message is dispatched either way, and the popup opens
                  // only when that key is not set.
                  if (!SDKDisclaimerDialogManager.this.isNotShowAgainSet((int) disclaimerInfo.getSimplifyNoticeType())) {
                     DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
                  }
               }
            }
         }

      }
   };
   /**
    * Shows the captions-enabled notice through the advisory center, unless the feature helper
    * reports that tips replace it.
    */
   private SDKLTTTextSinkEventHandler.ISDKLTTTextSinkEventListener captionsListener = new SDKLTTTextSinkEventHandler.SimpleSDKLTTTextSinkEventListener() {
      @Override
      public void onCaptionsEnabledDisclaimerShow() {
         if (MeetingStateHelper.isInMeeting()) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onCaptionsEnabledDisclaimerShow");
            if (MeetingFeatureUtils.isCaptionsTipsInsteadOfDisclaimer()) {
               LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onCaptionsEnabledDisclaimerShow: needShowClosedCaptionTurnOnTipsInsteadOfDisclaimer");
            } else {
               SDKDisclaimerDialogManager.this.initDisclaimerDialogContext();
               if (SDKDisclaimerDialogManager.this.currentContextRef == null) {
                  LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "mCurrentDisclaimerContextRef is null");
                  return;
               }

               Context context = SDKDisclaimerDialogManager.this.currentContextRef.get();
               AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(context);
               // isNotCustomized always returns true for captions, so only a missing view model or
               // a non-Activity context stops this branch.
               if (viewModel != null && SDKDisclaimerDialogManager.this.isNotCustomized(AdvisoryIntent.CaptionsIntent.INSTANCE)) {
                  // The transcription legal notice is marked confirmed in shared storage before
                  // the intent is dispatched, whether or not the popup is later suppressed by type
                  // 16.
                  ConfMultiInstStorageManagerForJava.getSharedStorage().setTranscriptionLegelNoticeConfirmed(true);
                  viewModel.dispatch(AdvisoryIntent.CaptionsIntent.INSTANCE);
                  if (!SDKDisclaimerDialogManager.this.isNotShowAgainSet(16)) {
                     DisclaimerUiHelper.showAdvisoryMessages(context, viewModel);
                  }
               }
            }
         }

      }
   };

   /**
    * Holds the advisory view models for one activity class and restores the advisory UI
    * when an activity of that class is recreated.
    */
   public class ActivityViewModelOwner implements ViewModelStoreOwner, Application.ActivityLifecycleCallbacks {
      @Nullable
      private ViewModelStore viewModelStore;
      /**
       * Index 0 records whether the advisory popup window must be reopened, and index 1 whether
       * the detail dialog must be reopened. Both are captured when a matching activity is
       * destroyed and used once on the next creation.
       */
      private boolean[] resumeFlags = new boolean[]{false, false};
      private final Activity activity;

      /**
       * Registers for application-wide activity callbacks. The registration lasts until release is
       * called, which reset does.
       */
      public ActivityViewModelOwner(Activity activity) {
         this.activity = activity;
         activity.getApplication().registerActivityLifecycleCallbacks(this);
      }

      /**
       * Dropping the store reference and clearing the manager's owner field means the next
       * getAdvisoryMessageCenterViewModel call builds a new owner, with a fresh
       * AdvisoryMessageCenterViewModel.
       */
      public void release() {
         this.viewModelStore = null;
         Activity activity = this.activity;
         if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
         }

         SDKDisclaimerDialogManager.this.viewModelOwner = null;
      }

      @Override
      @NonNull
      public ViewModelStore getViewModelStore() {
         // activity is final and always assigned in the constructor, so this branch only logs and
         // the store is still returned.
         if (this.activity == null) {
            LogHelper.w(SDKDisclaimerDialogManager.LOG_TAG, "Your activity is not yet attached to the Application instance. You can't request ViewModel before onCreate call.");
         }

         // The store is created lazily and kept for the owner's lifetime. ViewModelProvider
         // therefore returns the same AdvisoryMessageCenterViewModel on every call, even across
         // recreations of the activity.
         if (this.viewModelStore == null) {
            this.viewModelStore = new ViewModelStore();
         }

         return this.viewModelStore;
      }

      @Override
      public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
         // Activities are matched by class, not by instance, so a recreated activity of the same
         // class counts as a match. Callbacks from other activities are ignored.
         if (activity.getClass().equals(this.activity.getClass())) {
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, LogMessageBuilder.build("onActivityCreated, activity = ", activity));
            // The resume work is posted to the decor view, so it runs on the UI thread after
            // onActivityCreated returns, not during creation.
            activity.getWindow().getDecorView().getRootView().post(new Runnable() {
               @Override
               public void run() {
                  AdvisoryMessageCenterViewModel viewModel = SDKDisclaimerDialogManager.this.getAdvisoryMessageCenterViewModel(activity);
                  if (viewModel != null) {
                     boolean[] resumeFlags = ActivityViewModelOwner.this.resumeFlags;
                     // Resumes only when the popup flag was captured at destruction. The
                     // detail-dialog flag is passed through, and both flags are then cleared so a
                     // later recreation does not resume again.
                     if (resumeFlags[0]) {
                        DisclaimerUiHelper.resumeAdvisoryMessages(activity, viewModel, resumeFlags[1], false);
                        resumeFlags = ActivityViewModelOwner.this.resumeFlags;
                        resumeFlags[0] = false;
                        resumeFlags[1] = false;
                     }
                  }

               }
            });
         }

      }

      @Override
      public void onActivityDestroyed(@NonNull Activity activity) {
         if (activity.getClass().equals(this.activity.getClass())) {
            // The flags are read from DisclaimerUiHelper before the messages are dismissed, so
            // they keep the on-screen state that existed at destruction.
            this.resumeFlags = DisclaimerUiHelper.getResumeFlags();
            DisclaimerUiHelper.dismissAdvisoryMessages();
            LogHelper.d(SDKDisclaimerDialogManager.LOG_TAG, "onActivityDestroyed, activity = " + activity + ", needResumePopWindow = " + this.resumeFlags[0] + ", needResumeDetailDialog = " + this.resumeFlags[1]);
         }

      }

      @Override
      public void onActivityStarted(@NonNull Activity activity) {
      }

      @Override
      public void onActivityResumed(@NonNull Activity activity) {
      }

      @Override
      public void onActivityPaused(@NonNull Activity activity) {
      }

      @Override
      public void onActivityStopped(@NonNull Activity activity) {
      }

      @Override
      public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
      }
   }
   private SDKDisclaimerDialogManager() {
   }

   /**
    * Lazy double-checked singleton: the unsynchronized first check avoids locking once the
    * instance exists.
    */
   public static SDKDisclaimerDialogManager getInstance() {
      if (instance == null) {
         synchronized(SDKDisclaimerDialogManager.class) {
            if (instance == null) {
               instance = new SDKDisclaimerDialogManager();
            }
         }
      }

      return instance;
   }
   /**
    * Picks the customized or the standard live-stream disclaimer, depending on MeetingUtils2. It
    * returns null when there is no conf context, no disclaimer, or a blank title or description.
    * Null makes tryShowLiveStreamDisclaimer show the generic dialog.
    */
   private CustomizeInfo getLiveStreamCustomizeInfo() {
      IDefaultConfContext defaultConfContext = ConfInstMgr.getInstance().getDefaultConfContext();
      if (defaultConfContext == null) {
         return null;
      } else {
         CustomizeInfo disclaimer = MeetingUtils2.isCustomizedLiveStreamEnabled() ? defaultConfContext.getCustomizedLiveStreamDisclaimer() : defaultConfContext.getLiveStreamDisclaimer();
         return disclaimer != null && !StringUtils.isBlank(disclaimer.getTitle()) && !StringUtils.isBlank(disclaimer.getDescription()) ? disclaimer : null;
      }
   }

   /**
    * Values are copied into a list first because tryShowCustomDisclaimer removes entries from
    * pendingCustomDisclaimers. Removing during iteration of keySet would throw
    * ConcurrentModificationException. Entries that still find no context are put back under the
    * same key.
    */
   private void showPendingCustomDisclaimers() {
      List<DialogRequestState> tempStates = new ArrayList<>();

      for (String key : this.pendingCustomDisclaimers.keySet()) {
         DialogRequestState state = this.pendingCustomDisclaimers.get(key);
         if (state != null) {
            tempStates.add(state);
         }
      }

      for (DialogRequestState pendingDisclaimer : tempStates) {
         this.tryShowCustomDisclaimer(pendingDisclaimer);
      }

   }

   /**
    * Outside a meeting, or when the meeting helper has no current activity, the held reference is
    * left unchanged. Otherwise the current activity replaces it only when the reference is empty
    * or cleared, holds a non-Activity context, or holds a finishing or destroyed activity. A live
    * activity is kept even when it differs from the current one.
    */
   private void initDisclaimerDialogContext() {
      if (MeetingStateHelper.isInMeeting()) {
         Activity activity = MeetingEventHelper.getInstance().getCurrentActivity();
         if (activity == null) {
            LogHelper.w(LOG_TAG, "initDisclaimerDialogContext fail for null activity");
         } else {
            if (this.currentContextRef != null && this.currentContextRef.get() != null) {
               Context context = this.currentContextRef.get();
               if (context instanceof Activity) {
                  Activity activityContext = (Activity)context;
                  if (activityContext.isFinishing() || activityContext.isDestroyed()) {
                     this.currentContextRef = new WeakReference(activity);
                  }
               } else {
                  this.currentContextRef = new WeakReference(activity);
               }
            } else {
               this.currentContextRef = new WeakReference(activity);
            }
         }

      }
   }

   /**
    * Public entry point following the pattern of every tryShow method: show when
    * getActivityForDisclaimer returns a context and clear the pending flag; otherwise set the flag
    * for attachContext to replay.
    */
   public void tryShowPrivacyNotice() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showPrivacyNotice(activity);
         this.pendingPrivacyNotice = false;
      } else {
         this.pendingPrivacyNotice = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingAiCompanionDisclaimer.
    */
   private void tryShowCustomizedAIDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showCustomizedAIDisclaimer(activity);
         this.pendingAiCompanionDisclaimer = false;
      } else {
         this.pendingAiCompanionDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingWebinarDisclaimer.
    */
   private void tryShowAllowTalkDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showAllowTalkDisclaimer(activity);
         this.pendingWebinarDisclaimer = false;
      } else {
         this.pendingWebinarDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingRecordingReminder.
    */
   private void tryShowViewBOActivityDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showViewBOActivityDisclaimer(activity);
         this.pendingRecordingReminder = false;
      } else {
         this.pendingRecordingReminder = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingViewBoActivityDisclaimer.
    */
   private void tryShowConnectorDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showConnectorDisclaimer(activity);
         this.pendingViewBoActivityDisclaimer = false;
      } else {
         this.pendingViewBoActivityDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingAiSummaryDisclaimer.
    */
   private void tryShowPrivateModeDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showPrivateModeDisclaimer(activity);
         this.pendingAiSummaryDisclaimer = false;
      } else {
         this.pendingAiSummaryDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingPrivateModeDisclaimer.
    */
   private void tryShowPanelistDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showPanelistDisclaimer(activity);
         this.pendingPrivateModeDisclaimer = false;
      } else {
         this.pendingPrivateModeDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingPanelistDisclaimer.
    */
   private void tryShowQueryDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showQueryDisclaimer(activity);
         this.pendingPanelistDisclaimer = false;
      } else {
         this.pendingPanelistDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingViewBoDisclaimer.
    */
   private void tryShowArchiveDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showArchiveDisclaimer(activity);
         this.pendingViewBoDisclaimer = false;
      } else {
         this.pendingViewBoDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingLiveStreamDisclaimer.
    */
   private void tryShowAttendeePromoteReminder() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showAttendeePromoteReminder(activity);
         this.pendingLiveStreamDisclaimer = false;
      } else {
         this.pendingLiveStreamDisclaimer = true;
      }

   }

   /**
    * Pending state is kept in pendingCustomizedLiveStreamDisclaimer. The customize info is looked
    * up only once a context exists, so a replay reads the disclaimer current at that time.
    */
   private void tryShowLiveStreamDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         CustomizeInfo info = this.getLiveStreamCustomizeInfo();
         if (info == null) {
            DisclaimerUiHelper.showLiveStreamDisclaimer(activity);
         } else {
            DisclaimerUiHelper.showCustomizedLiveStreamDisclaimer(activity, info);
         }

         this.pendingCustomizedLiveStreamDisclaimer = false;
      } else {
         this.pendingCustomizedLiveStreamDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingAllowTalkDisclaimer.
    */
   private void tryShowRecordingDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showRecordingDisclaimer(activity);
         this.pendingAllowTalkDisclaimer = false;
      } else {
         this.pendingAllowTalkDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingRecordingDisclaimer.
    */
   private void tryShowRecordingReminder() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showRecordingReminder(activity);
         this.pendingRecordingDisclaimer = false;
      } else {
         this.pendingRecordingDisclaimer = true;
      }

   }

   /**
    * Pending state for this dialog is kept in pendingConnectorDisclaimer.
    */
   private void tryShowSmartSummaryDisclaimer() {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showSmartSummaryDisclaimer(activity);
         this.pendingConnectorDisclaimer = false;
      } else {
         this.pendingConnectorDisclaimer = true;
      }

   }

   /**
    * Both the status dialog and the status tips are dismissed, so a reset status leaves neither on
    * screen.
    */
   private void onUserStatusReset() {
      DisclaimerUiHelper.dismissUserStatusDialog();
      DisclaimerUiHelper.dismissUserStatusTips();
   }

   public void notifyConfStatusChange() {
      DisclaimerUiHelper.handleConfStatusChange();
   }

   /**
    * Subscribes every listener object of this class. The webinar and meeting-service listeners are
    * skipped, with a warning, when the SDK has no in-meeting service yet. reset removes the same
    * objects.
    */
   public void onCreateConfApp() {
      DisclaimerUiHelper.init();
      SDKCustomEventHandler.getInstance().addListener(this.customEventListener);
      if (ZoomSDK.getInstance().getInMeetingService() != null) {
         ZoomSDK.getInstance().getInMeetingService().getInMeetingWebinarController().addListener(this.webinarListener);
         ZoomSDK.getInstance().getInMeetingService().addListener(this.meetingServiceListener);
      } else {
         LogHelper.w(LOG_TAG, "onCreateConfApp getInMeetingService null");
      }

      SDKConfUIEventHandler.getInstance().addListener(this.confUiListener);
      SDKLTTTextSinkEventHandler.getInstance().addListener(this.captionsListener);
   }

   public void reset() {
      // Exceptions from unsubscribing are swallowed so the state clearing below always runs.
      try {
         SDKCustomEventHandler.getInstance().removeListener(this.customEventListener);
         // If getInMeetingService returns null, only its listeners are skipped. The state below is
         // still cleared.
         if (ZoomSDK.getInstance().getInMeetingService() != null) {
            ZoomSDK.getInstance().getInMeetingService().getInMeetingWebinarController().removeListener(this.webinarListener);
            ZoomSDK.getInstance().getInMeetingService().removeListener(this.meetingServiceListener);
         }
         SDKConfUIEventHandler.getInstance().removeListener(this.confUiListener);
         SDKLTTTextSinkEventHandler.getInstance().removeListener(this.captionsListener);
      } catch (Exception ignored) {
      }

      this.currentContextRef = null;
      this.pendingRecordingDisclaimer = false;
      this.pendingAllowTalkDisclaimer = false;
      this.pendingViewBoDisclaimer = false;
      this.pendingCustomizedLiveStreamDisclaimer = false;
      this.pendingLiveStreamDisclaimer = false;
      this.pendingPrivateModeDisclaimer = false;
      this.pendingWebinarDisclaimer = false;
      this.pendingConnectorDisclaimer = false;
      this.pendingAiCompanionDisclaimer = false;
      this.pendingPanelistDisclaimer = false;
      this.hasPendingStatusText = false;
      this.pendingStatusText = null;
      this.pendingPrivacyNotice = false;
      this.hasPendingTosPrivacy = false;
      this.pendingTosTitle = null;
      this.pendingTosContent = null;
      this.pendingAiSummaryDisclaimer = false;
      this.pendingViewBoActivityDisclaimer = false;
      this.pendingRecordingReminder = false;
      // Read into a local because release sets this.viewModelOwner to null itself.
      ActivityViewModelOwner viewModelOwner = this.viewModelOwner;
      if (viewModelOwner != null) {
         viewModelOwner.release();
      }

      this.pendingCustomDisclaimers.clear();
      this.handledDisclaimerIds.clear();
   }

   /**
    * Prefers the held weak context and falls back to the activity the app set in
    * MeetingUiConfigManager. The result may be a non-Activity context when attachContext stored an
    * unwrapped base context. Null means the caller queues its dialog.
    */
   @Nullable
   private Context getActivityForDisclaimer() {
      Context context = null;
      if (this.currentContextRef != null) {
         context = this.currentContextRef.get();
      }

      if (context == null) {
         context = MeetingUiConfigManager.getInstance().userActivity;
         if (context == null) {
            LogHelper.w(LOG_TAG, "getActivityForDisclaimer fail for user set");
         }
      }

      return context;
   }

   /**
    * Only an Activity can back the view model; any other context returns null, and callers then
    * use the dialog path or nothing. The owner is built around the first Activity passed here and
    * reused for later calls while it lives.
    */
   @Nullable
   private AdvisoryMessageCenterViewModel getAdvisoryMessageCenterViewModel(Context context) {
      if (!(context instanceof Activity)) {
         LogHelper.w(LOG_TAG, "getAdvisoryMessageCenterViewModel, context = " + context);
         return null;
      }

      Activity activity = (Activity)context;
      if (this.viewModelOwner == null) {
         this.viewModelOwner = new ActivityViewModelOwner(activity);
      }

      // NewInstanceFactory builds AdvisoryMessageCenterViewModel through its no-argument
      // constructor. It does so only the first time for a given store; later calls return the
      // stored instance.
      return new ViewModelProvider(this.viewModelOwner, new ViewModelProvider.NewInstanceFactory()).get(AdvisoryMessageCenterViewModel.class);
   }

   public void attachContext(Context context) {
      // The reference is replaced only when it is empty, cleared, or points to a different object.
      // Attaching the same object again skips this step but still replays below.
      if (this.currentContextRef == null || this.currentContextRef.get() == null || this.currentContextRef.get() != context) {
         // A non-Activity wrapper is unwrapped one level. For example, a ContextThemeWrapper
         // around an Activity stores that Activity, while an Activity passed directly is stored
         // unchanged.
         if (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper)context).getBaseContext();
         }

         this.currentContextRef = new WeakReference(context);
      }

      // Replay the disclaimers that were deferred while no context was available.
      if (this.pendingRecordingDisclaimer) {
         // Each replay calls the matching tryShow method. That method clears the flag on success
         // or leaves it set if no context is found, so an unsuccessful replay stays queued.
         this.tryShowRecordingReminder();
      }

      if (this.pendingAllowTalkDisclaimer) {
         this.tryShowRecordingDisclaimer();
      }

      if (this.pendingViewBoDisclaimer) {
         this.tryShowArchiveDisclaimer();
      }

      if (this.pendingCustomizedLiveStreamDisclaimer) {
         this.tryShowLiveStreamDisclaimer();
      }

      if (this.pendingLiveStreamDisclaimer) {
         this.tryShowAttendeePromoteReminder();
      }

      if (this.pendingPrivateModeDisclaimer) {
         this.tryShowPanelistDisclaimer();
      }

      if (this.pendingWebinarDisclaimer) {
         this.tryShowAllowTalkDisclaimer();
      }

      if (this.pendingConnectorDisclaimer) {
         this.tryShowSmartSummaryDisclaimer();
      }

      if (this.pendingAiCompanionDisclaimer) {
         this.tryShowCustomizedAIDisclaimer();
      }

      // Needs both the flag and the stored text; tryShowUserStatusNotice stores the same text
      // again before showing it.
      if (this.hasPendingStatusText && this.pendingStatusText != null) {
         this.tryShowUserStatusNotice(this.pendingStatusText);
      }

      if (this.pendingPrivacyNotice) {
         this.tryShowPrivacyNotice();
      }

      if (this.pendingAiSummaryDisclaimer) {
         this.tryShowPrivateModeDisclaimer();
      }

      if (this.pendingViewBoActivityDisclaimer) {
         this.tryShowConnectorDisclaimer();
      }

      if (this.pendingRecordingReminder) {
         this.tryShowViewBOActivityDisclaimer();
      }

      // Replays only with a non-null title and content. tryShowTosPrivacyConfirm normalizes them
      // again, and then clears them on success.
      if (this.hasPendingTosPrivacy && this.pendingTosTitle != null && this.pendingTosContent != null) {
         this.tryShowTosPrivacyConfirm(this.pendingTosTitle, this.pendingTosContent);
      }

      // Custom disclaimers are replayed last, after every fixed type.
      this.showPendingCustomDisclaimers();
   }

   /**
    * The normalized text is stored before the context lookup, so it survives a deferral and
    * attachContext can replay it.
    */
   private void tryShowTosPrivacyConfirm(@NonNull String title, @NonNull String content) {
      this.pendingTosTitle = StringUtils.normalize(title);
      this.pendingTosContent = StringUtils.normalize(content);
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showTosPrivacyConfirm(activity, this.pendingTosTitle, this.pendingTosContent);
         this.hasPendingTosPrivacy = false;
         this.pendingTosTitle = null;
         this.pendingTosContent = null;
      } else {
         this.hasPendingTosPrivacy = true;
      }

   }

   /**
    * On success the entry is removed from the queue; otherwise it is stored or replaced under
    * dialogRequestState.title, the disclaimer id.
    */
   private void tryShowCustomDisclaimer(@NonNull DialogRequestState dialogRequestState) {
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showCustomDisclaimer(activity, dialogRequestState);
         this.pendingCustomDisclaimers.remove(dialogRequestState.title);
      } else {
         this.pendingCustomDisclaimers.put(dialogRequestState.title, dialogRequestState);
      }

   }

   /**
    * Shows a notice only in a webinar, only when the user and the conference status exist, and
    * only when userId is the active (own) user while in a meeting. The text shown is that user's
    * screen name.
    */
   private void checkUserStatusNotice(long userId) {
      if (MeetingStateHelper.isInWebinar()) {
         CmmUser userById = ZoomMeetingSDKParticipantHelper.getInstance().getUserById(userId);
         if (userById != null) {
            SDKCmmConfStatus status = ZoomMeetingSDKBridgeHelper.getInstance().getConfStatus();
            if (status != null) {
               boolean isMyself = status.isActiveUser(userId);
               String reason = userById.getScreenName();
               if (isMyself && MeetingStateHelper.isInMeeting()) {
                  this.tryShowUserStatusNotice(reason);
               }
            }
         }
      }

   }

   /**
    * The text is stored even when shown at once. Only hasPendingStatusText records whether a
    * replay is still needed.
    */
   private void tryShowUserStatusNotice(@NonNull String reason) {
      this.pendingStatusText = reason;
      Context activity = this.getActivityForDisclaimer();
      if (activity != null) {
         DisclaimerUiHelper.showUserStatusNotice(activity, this.pendingStatusText);
         this.hasPendingStatusText = false;
      } else {
         this.hasPendingStatusText = true;
      }

   }

   /**
    * Returns false when there is no current conf context, which sends callers to the dialog path.
    * The recording reminder counts as not customized when its info is null or not marked
    * customized. AI companion, AI summary and live stream negate their customization flags,
    * captions always return true, and any other intent returns false.
    */
   private boolean isNotCustomized(AdvisoryIntent intent) {
      CmmConfContext confContext = CompanionModeContextHolder.getCurrentConfContext();
      if (confContext == null) {
         return false;
      } else {
         if (intent instanceof AdvisoryIntent.RecordingReminderIntent) {
            ConfAppProtos.RecordingReminderInfo recordingReminderInfo =
                confContext.getRecordingReminderCustomizeInfo(ConfHelper.getMyUserId(), ConfHelper.getConfId());
            return recordingReminderInfo == null || !recordingReminderInfo.getIsCustomized();
         }

         boolean customized;
         if (intent instanceof AdvisoryIntent.AiCompanionIntent) {
            customized = confContext.isAiCompanionDisclaimerCustomized();
         } else if (intent instanceof AdvisoryIntent.AiSummaryIntent) {
            customized = confContext.isAiSummaryDisclaimerCustomized();
         } else if (intent instanceof AdvisoryIntent.LiveStreamIntent) {
            customized = confContext.isLiveStreamDisclaimerCustomized();
         } else if (intent instanceof AdvisoryIntent.CaptionsIntent) {
            return true;
         } else {
            return false;
         }

         return !customized;
      }
   }

   /**
    * True only when a consent notice exists for noticeType, its don't-ask-again box is checked,
    * and the reminder helper is enabled. Any missing piece returns false, so the popup is shown.
    */
   private boolean isNotShowAgainSet(int noticeType) {
      SimplifiedConsentNoticeInfo consentNoticeInfo = ZoomMeetingSDKReminderHelper.getInstance().getConsentNotice(noticeType);
      if (consentNoticeInfo != null && consentNoticeInfo.isDontAskAgainChecked()
          && ZoomMeetingSDKReminderHelper.getInstance().isEnabled()) {
         LogHelper.d(LOG_TAG, DeviceTextUtil.wrapText("set not show again before, notice type : ", noticeType));
         return true;
      } else {
         return false;
      }
   }
}
