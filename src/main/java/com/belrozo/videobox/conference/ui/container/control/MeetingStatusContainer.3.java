package com.belrozo.videobox.conference.ui.container.control;
import android.os.Handler;
import android.util.SparseArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.helper.AudioStateHelper;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.module.VideoStatusMgr;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.multiinst.companionmode.CompanionModeHelper;
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider;
import com.belrozo.videobox.conference.viewmodel.ZmBaseConfViewModel;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfDialogLiveDataType;
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType;
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel;
import com.belrozo.videobox.conference.viewmodel.model.ui.ArchiveRefreshData;
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions;
import com.belrozo.videobox.conference.viewmodel.model.ui.EnabledTimeInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.StartRecordInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TimedTextInfo;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.conference.viewmodel.model.MeetingStatusModel;
import com.belrozo.videobox.dialog.AcrDialogHelper;
import com.belrozo.videobox.util.ZmdbPreferenceStore;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.AvatarView;
import com.belrozo.videobox.view.tips.NormalMessageTip;
import com.belrozo.videobox.view.tips.TipType;
import com.belrozo.videobox.TipDisplayHelper;
import java.util.HashMap;
import us.zoom.libtools.lifecycle.ZmMutableLiveData;
import us.zoom.libtools.utils.AccessibilityUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.data.model.PollingStatus;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.TipDialogUtils;
import us.zoom.uicommon.widget.ToastUtils2;
import us.zoom.uicommon.widget.view.ZMAppCompatTextButton;
import us.zoom.uicommon.widget.view.ZMCommonTextView;
import us.zoom.videomeetings.R;

/**
 * Conference status area of the main control screen; it reacts to conference commands, dialog
 * events and LiveData updates by refreshing its own indicators, tips and buttons.
 */
public class MeetingStatusContainer extends BaseMainControlContainer implements View.OnClickListener {

   private TextView nameText;

   @Nullable
   private ZMCommonTextView actionText;

   @Nullable
   private View backstageOnAirView;

   private LinearLayout bottomBar;

   private AvatarView avatarView;

   @NonNull private final Handler mainHandler = new Handler();

   @Nullable private Flow iconFlow;

   @Nullable private Flow bottomFlow;

   @Nullable private AppCompatImageView govIconFirst;

   @Nullable private AppCompatImageView govIcon;

   @Nullable private AppCompatImageView iconThird;

   @Nullable private View bottomBarView;

   @Nullable private AppCompatImageView recordIcon;

   @Nullable private View archiveView;

   @Nullable private TextView lobbyText;

   @Nullable private AppCompatImageView bandwidthIcon;

   @Nullable private AppCompatImageView audioWatermarkImage;

   @Nullable private View interpretationButton;

   @Nullable
   private TextView interpretationIcon;

   @Nullable
   private LinearLayout containerLayout;

   @Nullable
   private View broadcastingVideoPanel;

   @Nullable
   private TextView broadcastingSignLanguageLabel;

   @Nullable
   private View aiQuestionsButton;

   @Nullable
   private ZMAppCompatTextButton buttonAi;


   @Nullable
   private View aiPanelButton;

   @Nullable
   private View archiveBanner;

   @Nullable
   private View simuliveView;

   @Nullable
   private View cmaView;

   @Nullable
   private View galleryView;

   @Nullable
   private AvatarView hostAvatar;

   @Nullable
   private TextView hostNameText;

   /**
    * All command observers are collected into one sparse array and handed to the registry in a
    * single call, with the activity passed as both lifecycle owner and context. Each handler drops
    * a null payload after logging it by command name, so a refresh never runs on a missing value.
    */
   private void registerCmdObservers(@Nullable ZMActivity zmActivity) {
      // Keys are conference command ids; the logged names tell which one.
      SparseArray<Observer> observers = new SparseArray<>();
      observers.put(59, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STATUS_CHANGED");
               return;
            }
            refreshLobbyStatus(false);
            updateLobbyView(false, true);
         }
      });
      observers.put(60, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_START_TIMEOUT");
               return;
            }
            showLobbyMessage(60, data);
         }
      });
      observers.put(61, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STOP_TIMEOUT");
               return;
            }
            refreshLobbyStatus(false);
         }
      });
      observers.put(62, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_START_FAIL");
               return;
            }
            showLobbyMessage(62, data);
         }
      });
      observers.put(63, new Observer<Long>() {
         @Override
         public void onChanged(@Nullable Long data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LOBBY_STOP_FAIL");
               return;
            }
            showLobbyMessage(63, data);
         }
      });
      observers.put(216, new Observer<Integer>() {
         @Override
         public void onChanged(@Nullable Integer data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_VIDEO_FOCUS_MODE_CHANGED");
               return;
            }
            refreshFocusMode();
         }
      });
      observers.put(182, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_BANDWIDTH_LIMIT_STATUS_CHANGED");
               return;
            }
            refreshBandwidthStatus(false);
         }
      });
      observers.put(180, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_NDI_BROADCAST_STATUS_CHANGED");
               return;
            }
            refreshNdiBroadcast();
         }
      });
      observers.put(54, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            // The payload value is not used; only its presence and an available activity decide
            // whether the live-stream indicator is hidden.
            ZMActivity zmActivity = getLiveStreamActivity();
            if (data == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_LIVESTREAM_STATUS_CHANGED");
               return;
            }
            setLiveStreamVisible(false);
         }
      });
      observers.put(28, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            // The practice-session flag is written to the main status before the null check, so a
            // null payload still counts as "show the button". Example: null gives true, false
            // gives true, true gives false.
            boolean isShowPracticeSessionBtn = data == null || !data.booleanValue();
            ConfInstMgr.getInstance().getMainStatus().setShowPracticeSessionBtn(isShowPracticeSessionBtn);
            ZMActivity zmActivity = activityOf(MeetingStatusContainer.this);
            // The view refresh needs both a payload and an activity; the flag stored above is kept
            // even when this returns early.
            if (data == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_SHOW_PARCTICESESSION_STATUS_CHANGED");
               return;
            }
            refreshPracticeView();
         }
      });
      observers.put(38, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean joinPracticeSession) {
            ZMActivity zmActivity = getPracticeActivity();
            if (joinPracticeSession == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PARCTICE_SESSION_CHANGED_FOR_ATTENDEE");
               return;
            }
            refreshPracticeView();
         }
      });
      observers.put(153, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean enable) {
            ZMActivity zmActivity = getAvatarPermissionActivity();
            if (enable == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_AVATAR_PERMISSION_CHANGED");
               return;
            }
            // The activity used for the avatar update is fetched separately from the one checked
            // for null above, so the check does not guarantee this one is non-null.
            ZMActivity targetActivity = getAvatarTargetActivity();
            AudioStateHelper.updateAvatarView(targetActivity, getStatusContainer(), getHostAvatar(), getHostNameLabel());
         }
      });

      observers.put(233, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean enable) {
            ZMActivity zmActivity = getFocusModeActivity();
            if (enable == null || zmActivity == null) {
               ErrorReporter.logNullPointer("CMD_CONF_FOCUS_MODE_CHANGED");
               return;
            }
            ZMActivity targetActivity = getFocusTargetActivity();
            AudioStateHelper.updateAvatarView(targetActivity, getStatusContainer(), getHostAvatar(), getHostNameLabel());
         }
      });
      observers.put(25, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_USER_SPEECH_TO_BO_STATUS_CHANGED");
               return;
            }
            refreshSpeechToBoView();
         }
      });
      // The Boolean parameter is named userId, but only its nullness matters; any non-null value
      // triggers the tip check.
      observers.put(256, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean userId) {
            if (userId == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_LIVING");
               return;
            }
            hasMeetingTips();
         }
      });
      observers.put(255, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean changed) {
            if (changed == null) {
               ErrorReporter.logNullPointer("CMD_CONF_PS_CURRENT_PRODUCER_CHANGED");
               return;
            }
            hasMeetingTips();
         }
      });
      // No null check here, unlike the other handlers: a null payload still refreshes the practice
      // view.
      observers.put(235, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean userId) {
            refreshPracticeView();
         }
      });
      observers.put(293, new Observer<Long>() {
         @Override
         public void onChanged(Long status) {
            if (status == null) {
               ErrorReporter.logNullPointer("CMD_CONF_RSGW_SOURCE_STATUS_CHANGED");
               return;
            }
            // Only status 6 and 7 change the source state, to active and inactive. Every other
            // status value is ignored and leaves the current state as it is.
            if (status.longValue() == 6L) {
               setRsgwSourceActive(true);
            } else if (status.longValue() == 7L) {
               setRsgwSourceActive(false);
            }
         }
      });
      // The same activity is both lifecycle owner and target, so these observers live only as long
      // as that activity.
      observerRegistry.addConfCmdObservers(zmActivity, zmActivity,
         observers);
   }
   /**
    * The tip is shown by posting to LiveData rather than directly, so it may be delivered later on
    * the main thread. Nothing happens if the activity, the view model or the live data is missing.
    */
   private void showAiTip() {
      ZMActivity zmActivity = getActivity();
      if (zmActivity != null) {
         ZmBaseConfViewModel confViewModel = ConfViewModelProvider.getInstance().getConfViewModel(zmActivity);
         if (confViewModel != null) {
            ZmMutableLiveData liveData = confViewModel.getLiveDataModel().getMutableLiveData(ZmConfLiveDataType.SHOW_AI_TIP);
            if (liveData != null) {
               liveData.postValue(true);
            }
         }
      }
   }
   /**
    * Only one dialog event is observed. A non-null archive error hides the mute background; the
    * info it carries is not read.
    */
   private void registerArchiveDialogObservers(@NonNull ZMActivity zmActivity) {
      HashMap<ZmConfDialogLiveDataType, Observer> observers = new HashMap<>();
      observers.put(ZmConfDialogLiveDataType.SHOW_ARCHIVE_ERROR_DIALOG, new Observer<EnabledTimeInfo>() {
         @Override
         public void onChanged(@Nullable EnabledTimeInfo type) {
            if (type == null) {
               ErrorReporter.logNullPointer("SHOW_ARCHIVE_ERROR_DIALOG");
               return;
            }
            View muteBackground = getMuteBackground();
            if (muteBackground != null) {
               muteBackground.setVisibility(View.GONE);
            }
         }
      });
      observerRegistry.addDialogObservers(zmActivity, zmActivity, observers);
   }

   /**
    * The archive tip is shown only when the banner exists and is visible, and not in restricted
    * mode, in direct-share client mode or in companion mode.
    */
   private void showArchiveTip() {
      if (archiveBanner == null) {
         return;
      }
      if (!ConfHelper.isInRestrictedMode() && !ShareComponent.Companion.getInstance().isDirectShareClient()
         && !CompanionModeHelper.isInCompanionMode()) {
         FragmentActivity activity = getActivity();
         if (activity != null) {
            ConfViewModel confViewModel = (ConfViewModel) ConfViewModelProvider.getInstance().getViewModel(activity, ConfViewModel.class.getName());
            if (confViewModel == null) {
               return;
            }
            if (archiveBanner.getVisibility() == View.VISIBLE) {
               FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               String tipName = TipMessageType.TIP_ARCHIVE_DES.name();

               // Any archive tip already showing, or one combined with the chat tip, is dismissed
               // first so the new one does not stack on top of it.
               TipDialogUtils.dismissTip(supportFragmentManager, tipName, StringUtils.combine(tipName, TipType.TIP_CHAT.name()));
               // The tip is anchored to the archive image with the arrow direction set to 1. A
               // null archive link is replaced by an empty string so the builder never gets null.
               TipParams tipParams = new TipParams.TipParamsBuilder(tipName, 0L)
                  .setAnchor(R.id.imgArchive)
                  .setMovementMethod(true, confViewModel.getArchiveInfoLink() == null ? "" : confViewModel.getArchiveInfoLink())
                  .setArrowDirection(1)
                  .build();
               NormalMessageTip.show(activity.getSupportFragmentManager(), tipParams);
            }
         }
      }
   }

   private void registerLiveDataObservers(@NonNull ZMActivity zmActivity) {
      final HashMap<ZmConfLiveDataType, Observer> observers = new HashMap<>();
      // Polling availability is refreshed on every status change. The indicator is shown only when
      // polling has started, never hidden here.
      observers.put(ZmConfLiveDataType.ON_POLLING_STATUS_CHANGED, new Observer<PollingStatus>() {
         @Override
         public void onChanged(@Nullable PollingStatus status) {
            if (status == null) {
               ErrorReporter.logNullPointer("ON_POLLING_STATUS_CHANGED");
               return;
            }
            refreshPollingStatus(MeetingUtils2.isPollingEnabled());
            if (status.isStarted()) {
               showPollingIndicator();
            }
         }
      });
      // The payload is ignored; any emission, including null, hides the record status view.
      observers.put(ZmConfLiveDataType.CENTER_HIDE_RECORD_STATUS_VIEW, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean hide) {
            hideRecordStatusView(MeetingStatusContainer.this);
         }
      });
      observers.put(ZmConfLiveDataType.CENTER_STARTING_RECORD, new Observer<StartRecordInfo>() {
         @Override
         public void onChanged(StartRecordInfo info) {
            showStartRecord(info);
         }
      });
      observers.put(ZmConfLiveDataType.CONF_APP_LIST_UPDATED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean update) {
            if (update == null) {
               ErrorReporter.logNullPointer("initConfUICmdLiveData");
               return;
            }
            refreshAppsIconList();
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_ARCHIVE, new Observer<ArchiveRefreshData>() {
         @Override
         public void onChanged(@Nullable ArchiveRefreshData refreshData) {
            if (refreshData == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_ARCHIVE");
               return;
            }
            // The archive data is applied to the status model before the CMA icon and views are
            // refreshed, so they read the updated state.
            MeetingStatusModel statusModel = (MeetingStatusModel) ConfViewModelProvider.getInstance().getViewModel(getMeetingStatusActivity(), MeetingStatusModel.class.getName());
            if (statusModel != null) {
               statusModel.refreshArchive(refreshData);
            }
            ZMActivity zmActivity = getArchiveTipActivity();
            if (zmActivity != null) {
               refreshCMAIcon(zmActivity);
               refreshCmaViews(zmActivity);
            }
         }
      });
      observers.put(ZmConfLiveDataType.ON_CMA_OPTION_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean status) {
            onCmaArchiveOptionChanged(status);
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_SUMMARY, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean refresh) {
            if (refresh == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_SUMMARY");
               return;
            }
            refreshAiCompanionView();
            refreshArchiveViews();
            refreshSwitchButtonState();
         }
      });
      observers.put(ZmConfLiveDataType.MEETING_STATUS_REFRESH_QUERY, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean refresh) {
            if (refresh == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_REFRESH_QUERY");
               return;
            }
            refreshAiCompanionView();
            refreshHostInfo();
            refreshAvatarView();
         }
      });
      // This handler only logs a null payload; a non-null value does nothing here.
      observers.put(ZmConfLiveDataType.CMD_CONF_CMR_RECORDING_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_RECORD_STATUS");
            }
         }
      });
      observers.put(ZmConfLiveDataType.CMD_CONF_AI_COMPANION_NOTICE_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean data) {
            if (data == null) {
               ErrorReporter.logNullPointer("CMD_CONF_AI_COMPANION_NOTICE_CHANGED");
               return;
            }
            refreshAiCompanionView();
         }
      });
      observers.put(ZmConfLiveDataType.UPDATE_UI_WHEN_SESSION_READY, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean data) {
            refreshOnSessionReady();
         }
      });
      observers.put(ZmConfLiveDataType.INTERPRETATION_CHANGE, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
            refreshInterpretationStatus();
            refreshInterpretationIcon();
         }
      });
      observers.put(ZmConfLiveDataType.REFRESH_SIGN_LANGUAGE_INTERPRETATION, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean aBoolean) {
            refreshSignLanguageInterpretation();
         }
      });

      observers.put(ZmConfLiveDataType.MEETING_STATUS_HANDLE_ARCHIVE, new Observer<TimedTextInfo>() {
         @Override
         public void onChanged(@Nullable TimedTextInfo data) {
            if (data == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ARCHIVE");
               return;
            }
            handleArchiveInfo(data);
         }
      });

      observers.put(ZmConfLiveDataType.MEETING_STATUS_HANDLE_ACR, new Observer<TimedTextInfo>() {
         @Override
         public void onChanged(@Nullable TimedTextInfo data) {
            if (data == null) {
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ACR");
               return;
            }
            // Archive info is handled first. The dialog opens only when
            // needPromptZoomPhoneACRDisclaimer returns false.
            handleArchiveInfo(data);
            if (!ConfInstMgr.getInstance().getDefaultConfInst().needPromptZoomPhoneACRDisclaimer()) {
               AcrDialogHelper.showDialog(zmActivity, TipMessageType.TIP_ZOOM_PHONE_ACR_DES.name());
            }
         }
      });

      observers.put(ZmConfLiveDataType.AUDIO_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(@Nullable Boolean audioStatusChanged) {
            if (audioStatusChanged == null) {
               // This log tag repeats the archive event name even though the event is an audio
               // status change.
               ErrorReporter.logNullPointer("MEETING_STATUS_HANDLE_ARCHIVE");
               return;
            }
            refreshAudioStatus();
         }
      });
      observers.put(ZmConfLiveDataType.ON_USER_UI_EVENTS, new Observer<ConfViewOptions>() {
         @Override
         public void onChanged(@Nullable ConfViewOptions info) {
            if (info == null) {
               ErrorReporter.logNullPointer("ON_USER_UI_EVENTS");
               return;
            }
            // The live-stream indicator is hidden only when the layout reports exactly one row.
            if (info.getRowCount() == 1) {
               setLiveStreamVisible(false);
            }
         }
      });
      // A false notice clears the simulive tip and shows the live message as a toast. With
      // accessibility services on, the same text is also announced from the bottom bar.
      // Auto-unboxing throws if the payload is null.
      observers.put(ZmConfLiveDataType.ON_CONF_SIMULIVE_STATUS_CHANGED, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean notice) {
            refreshSimuliveView();
            if (!notice) {
               ZMActivity activity = getContextActivity();
               if (activity != null) {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  String tipName = TipMessageType.TIP_SIMULIVE.name();
                  TipDisplayHelper.dismissTip(TipType.TIP_CHAT, tipName, fragmentManager, tipName);
                  ToastUtils2.INSTANCE.show(activity, activity.getString(R.string.zm_msg_webinar_live_tip_748839), 1);
                  if (AccessibilityUtils.isAccessibilityServiceEnabled(activity)) {
                     View view = getBottomBarView();
                     if (view != null) {
                        AccessibilityUtils
                           .announceTextWithMode(view, activity.getString(R.string.zm_msg_webinar_live_tip_748839), true);
                     }
                  }
               }
            }
         }
      });
      observers.put(ZmConfLiveDataType.ON_CONF_SIMULIVE_COUNTDOWN_REMIDER_CHANGED, new Observer<Long>() {
         @Override
         public void onChanged(Long countdown) {
            refreshSimuliveCountdown(countdown);
         }
      });

      observers.put(ZmConfLiveDataType.SHOW_SIMULIVE_TIP, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean show) {
            // The tip is shown only for a simulive webinar and only while the stored
            // "have_show_simulive" flag is false; the payload value is not checked.
            if (!ZmdbPreferenceStore.getBoolean("have_show_simulive", false) && ConfHelper.isSimuliveWebinar()) {
               showSimuliveTipIfNeeded();
            }
         }
      });

      // Video resumes only when a current activity exists; the payload is ignored.
      observers.put(ZmConfLiveDataType.ON_RESUME_STH_AFTER_SWITCH, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean status) {
            ZMActivity activity = getCurrentActivity();
            if (activity == null) {
               return;
            }
            VideoStatusMgr.getInstance().checkAndResumeMyVideo(activity);
         }
      });

      observerRegistry.addLiveDataObservers(zmActivity, zmActivity, observers);
   }


}
