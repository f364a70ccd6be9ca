/*
 * Turns breakout-room events from a shared view model into dialogs and two one-second timers for
 * one activity. attach keeps the activity through a weak reference and subscribes to the view
 * model's LiveData streams. Each callback looks up dialogs by fragment tag, so at most one of each
 * kind is open, and dismissAllFragments closes every known one. One Handler runs
 * countDownRunnable, which counts countdownSeconds down and may leave the room at zero, and
 * remainTimerRunnable, which counts boRemainStopTime down and broadcasts it over the bridge.
 * endByMe marks that this client asked to end all rooms, and detach removes the forever-observer
 * and drops the activity.
 */
package us.zoom.feature.newbo;

import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.BundleFactory;
import com.belrozo.videobox.confapp.CmmUser;
import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.meeting.confhelper.ZmConfMultiInstHelper;
import com.belrozo.videobox.confapp.meeting.userhelper.ZmCmmUserMultiHelper;
import com.belrozo.videobox.conference.helper.ConfFeatureHelper;
import com.belrozo.videobox.conference.helper.PanelistHelper;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ZmConfNativeMsgType;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.state.ConfStateManager;

import java.lang.ref.WeakReference;
import java.util.List;

import us.zoom.bridge.BridgeHolder;
import us.zoom.bridge.template.BridgeMessage;
import us.zoom.core.helper.LogHelper;
import us.zoom.feature.newbo.model.BoJoinLeaveData;
import us.zoom.feature.newbo.model.BroadMessage;
import us.zoom.feature.newbo.model.RoomUpdate;
import us.zoom.feature.newbo.view.BoCountdownDialog;
import us.zoom.feature.newbo.view.BoDisclaimerDialog;
import us.zoom.feature.newbo.view.BoRoomListDialog;
import us.zoom.feature.newbo.view.BoStartRequestDialog;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.StringUtils;
import us.zoom.module.ZmModules;
import us.zoom.module.data.types.ZmBOExternalMsgType;
import us.zoom.share.base.ShareComponent;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.utils.DateTimeFormatter2;
import us.zoom.videomeetings.R;

public class NewBoUiProxy {

  private static final String TAG = "ZmNewBOUIProxy";

  /**
   * Fragment tags for the countdown dialogs. The show methods use them to skip a dialog that is
   * already open, and dismissAllFragments uses them to find each dialog again.
   */
  private static final String BO_INVITE_RETURN_TO_MAIN_SESSION_TAG = "bo_invite_return_to_main_session_tag";

  private static final String BO_END_ALL_BO_IN_BO_TAG = "bo_end_all_bo_in_bo_tag";

  private static final String BO_END_ALL_BO_IN_MASTER_TAG = "bo_end_all_bo_in_master_tag";

  private static final String BO_TIMER_UP_TAG = "bo_timer_up_tag";
  /**
   * Public, unlike the other tags; needAutoLeaveBo, showLeaveBoInBoMeeting and dismissAllFragments
   * all look up the leave dialog under this tag.
   */
  public static final String BO_LEAVE_BO_TAG = "bo_leave_bo_tag";
  /**
   * Held weakly so the proxy does not keep the activity alive. It is null before attach and after
   * detach, and getActivity then returns null, which each UI method checks first.
   */
  @Nullable
  private WeakReference<ZMActivity> activityRef;
  /**
   * Set in initViewModelObservers from a ViewModelProvider scoped to the attached activity, so it
   * is null until attach runs.
   */
  @Nullable
  private ZmNewBOViewModel viewModel;
  /**
   * Created lazily by checkShowCountdown or startCountDown and shared by both runnables; the stop
   * methods skip removal while it is still null.
   */
  private Handler handler;
  /**
   * Seconds left before the automatic leave. Zero means no countdown is running; stopCountDown
   * resets it to zero and startCountDown sets it.
   */
  private long countdownSeconds;

  /**
   * Remaining room time in seconds, counted down once per second by updateBoRemainTimerTime;
   * reaching zero ends the remaining-time timer.
   */
  private long boRemainStopTime;

  private final long countdownInterval = 1000L;

  /**
   * True only after this client's ZmBOControl.stop() call succeeded. While it is set,
   * onBoStatusChanged leaves the stop handling to onStop. resetBoState, detach and a handled
   * onStop clear it.
   */
  private boolean endByMe = false;
  /**
   * Kept so detach can remove it, because this observer is registered with observeForever and is
   * not bound to any lifecycle.
   */
  @Nullable
  private Observer<Integer> boStatusObserver;
  /**
   * Sets endByMe only when stop() reports success, so onStop acts on a later stop result only if
   * this client's request went through.
   */
  private void onEndAllBoRequested() {
    if (!ZmBOControl.getInstance().stop()) {
      LogHelper.e(TAG, "getEndAllBo stop false ");
      return;
    }
    endByMe = true;
  }

  /**
   * Each run either decrements countdownSeconds and reposts itself one interval later, or at zero
   * leaves the room and stops. Example: startCountDown(3) posts it at once, and the runs at 0 s, 1
   * s and 2 s count 3 down to 0. The run at 3 s then calls leaveBO, unless needAutoLeaveBo says
   * no.
   */
  @NonNull
  private final Runnable countDownRunnable = new Runnable() {
    @Override
    public void run() {
      if (countdownSeconds <= 0) {
        LogHelper.e(TAG,"mBoCountDownHandler ");
        if(needAutoLeaveBo()){
          ZmBOControl.getInstance().leaveBO();
        }
        stopCountDown();
        return;
      }
      LogHelper.e(TAG,"mBOCountDownTime== " + countdownSeconds);
      countdownSeconds--;
      handler.postDelayed(countDownRunnable, countdownInterval);
    }
  };
  /**
   * At zero, asks the manager to refresh the room status if breakout rooms are available, then
   * stops. Otherwise updateBoRemainTimerTime decrements the value and reposts this runnable.
   */
  @NonNull
  private final Runnable remainTimerRunnable = new Runnable() {
    @Override
    public void run() {
      if (boRemainStopTime<=0){
        if (ZmNewBOUtils.isBOAvailable()){
          ZmNewBOMgr.getInstance().onBOStatusUpdate();
        }
        stopRemainTimer();
        return;
      }
      updateBoRemainTimerTime();
    }
  };

  /**
   * Returns false when no activity is attached, or when the leave dialog or the end-all-in-room
   * dialog is open. In those cases the timer does not leave the room on its own.
   */
  private boolean needAutoLeaveBo(){
    LogHelper.e(TAG,"needAutoLeaveBO ");
    FragmentActivity activity = getActivity();
    if (activity == null){
      return false;
    }
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
        BO_LEAVE_BO_TAG);
    if (fragment instanceof BoCountdownDialog){
      LogHelper.e(TAG,"needAutoLeaveBO BO_MEETING_LEAVE_BO_TAG");
      return false;
    }
    Fragment endAllInBoFragment = activity.getSupportFragmentManager().findFragmentByTag(
        BO_END_ALL_BO_IN_BO_TAG);
    if (endAllInBoFragment instanceof BoCountdownDialog){
      LogHelper.e(TAG,"needAutoLeaveBO BO_MEETING_END_ALL_BO_IN_BO_TAG");
      return false;
    }
    return true;
  }
  /**
   * Only a host or co-host sees the timer-up dialog. It is shown once, with the current room id,
   * and is skipped while one is already open.
   */
  private void onBoRoomTimeUpdate() {
    LogHelper.e(TAG,"onBORoomTimeUpdate begin");
    boolean isMyselfHostCohost = ZmCmmUserMultiHelper.getInstance().getCurrentInstUserSetting().isHostCoHost();
    if (!isMyselfHostCohost){
      LogHelper.e(TAG,"onBORoomTimeUpdate !isMyselfHostCoHost");
      return;
    }
    FragmentActivity activity = getActivity();
    if (activity == null){
      return;
    }
    Fragment bo_timer_up_tag = activity.getSupportFragmentManager().findFragmentByTag(
        BO_TIMER_UP_TAG);
    if (bo_timer_up_tag instanceof BoCountdownDialog){
      return;
    }
    long roomId  = ZmNewBOUtils.getRoomIdOfBO();
    BoCountdownDialog.show(activity.getSupportFragmentManager(), roomId, false, 4, BO_TIMER_UP_TAG);
  }

  /**
   * Stops both timers, closes every dialog and clears endByMe; it runs when the view model posts
   * to its clear-state stream.
   */
  private void resetBoState() {
    stopCountDown();
    stopRemainTimer();
    dismissAllFragments();
    endByMe = false;
  }

  /**
   * Zeroing the counter first means a countdown is reset even when no handler has been created
   * yet.
   */
  private void stopCountDown() {
    countdownSeconds = 0;
    if (handler!=null){
      handler.removeCallbacks(countDownRunnable);
    }
  }

  private void stopRemainTimer() {
    boRemainStopTime = 0;
    if (handler!=null){
      handler.removeCallbacks(remainTimerRunnable);
    }
  }

  /**
   * Outside a new breakout meeting it returns without reposting, so the timer ends and
   * boRemainStopTime keeps its value. Otherwise, for example 65 becomes 64, and formatDuration(64)
   * is sent with the breakout module and countdown message ordinals before the next tick is
   * scheduled.
   */
  private void updateBoRemainTimerTime() {
    LogHelper.e(TAG,"updateBORemainTimerTime bORemainStopTime== " + boRemainStopTime);
    if (!ConfFeatureHelper.isInNewBOMeeting()){
      return;
    }
    boRemainStopTime--;
    BridgeHolder.get().send(new BridgeMessage(
        ZmModules.MODULE_BO.ordinal(),
        ZmBOExternalMsgType.EXT_MSG_BO_COUNTDOWN.ordinal(),
        DateTimeFormatter2.formatDuration(boRemainStopTime)
    ));
    handler.postDelayed(remainTimerRunnable, 1000L);
  }

  /**
   * The reference is stored before subscribing because initViewModelObservers reads it through
   * getActivity().
   */
  public void attach(@NonNull ZMActivity activity) {
    LogHelper.e(TAG, "attach() called with: activity = [" + activity + "]");
    activityRef = new WeakReference<>(activity);
    initViewModelObservers();
  }

  private void initViewModelObservers() {
    ZMActivity activity = getActivity();
    if (activity == null) {
      ErrorReporter.logNullPointer("init");
      return;
    }

    // ViewModelProvider returns the same instance for the same activity, so other components of
    // that activity post to the streams observed here.
    viewModel = new ViewModelProvider(activity).get(ZmNewBOViewModel.class);
    // Observers added with observe(activity, ...) follow the activity lifecycle and receive values
    // only while it is at least started. This one passes the activity captured at registration,
    // after getActivity() shows the proxy is still attached.
    viewModel.getShowBoRoomSelectFragment().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean value) {
        LogHelper.e(TAG, "getShowBORoomSelectFragment onChanged: ");
        if (value == null) {
          ErrorReporter.logNullPointer("getShowBORoomSelectFragment");
        } else {
          if (getActivity() != null) {
            showBoRoomSelectFragment(activity);
          } else {
            ErrorReporter.logNullPointer("getShowBORoomSelectFragment activity1");
          }
        }
      }
    });

    viewModel.getJoinAssignedRoom().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(@Nullable Boolean value) {
        LogHelper.e(TAG, "getJoinAssignedRoom onChanged: ");
        if (value == null) {
          ErrorReporter.logNullPointer("getJoinAssignedRoom");
        } else {
          if (getActivity() != null) {
            joinAssignedRoom(activity);
          } else {
            ErrorReporter.logNullPointer("getJoinAssignedRoom activity1");
          }
        }
      }
    });


    // Unlike the two observers above, this one reads the activity again through getActivity()
    // before showing the message.
    viewModel.getOnBoMessage().observe(activity, new Observer<BroadMessage>() {
      @Override
      public void onChanged(BroadMessage message) {
        LogHelper.e(TAG, "getmOnBOMessage s: " + message);
        ZMActivity activity = getActivity();
        if (activity != null) {
          showBoMessage(message, activity);
        } else {
          ErrorReporter.logNullPointer("getJoinAssignedRoom activity1");
        }
      }
    });


    // When the breakout conference is ready, starts the remaining-time display and passes on an
    // active screen share.
    viewModel.getOnBoConfReady().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean s) {
        LogHelper.e(TAG, "OnBOConfReady: ");
        checkShowCountdown();
        handleDirectShareOnGreenRoom();
      }
    });


    viewModel.getOnRecvJoinBoNotify().observe(activity, new Observer<BoJoinLeaveData>() {
      @Override
      public void onChanged(BoJoinLeaveData data) {
        LogHelper.e(TAG, "getmOnRecvJoinBONotify: ");
        onRecvJoinBoNotify(data);
      }
    });

    viewModel.getOnRecvLeaveBoNotify().observe(activity, new Observer<BoJoinLeaveData>() {
      @Override
      public void onChanged(BoJoinLeaveData data) {
        LogHelper.e(TAG, "getmOnRecvLeaveBONotify: ");
        onRecvLeaveBoNotify(data);
      }
    });

    // Registered with observeForever so status changes arrive even while the activity is stopped,
    // until detach removes it. Null values are ignored.
    Observer<Integer> mBoStatusChangedObserver = new Observer<Integer>() {
      @Override
      public void onChanged(Integer newBOStatus) {
        if (newBOStatus == null) {
          return;
        }
        LogHelper.e(TAG, "getmOnBOStatusChanged onChanged:newBOStatus== " + newBOStatus);
        onBoStatusChanged(newBOStatus);
      }
    };
    viewModel.getOnBoStatusChanged().observeForever(mBoStatusChangedObserver);
    boStatusObserver = mBoStatusChangedObserver;
    LogHelper.e(TAG + "Observer", "attach: mBoStatusChangedObserver");


    viewModel.getLeaveBoInBoMeeting().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean s) {
        // The value from getBOId() is used as the number of countdown seconds, and the leave
        // dialog is shown only when it is positive.
        long countdownSeconds = ZmBOControl.getInstance().getBOId();
        LogHelper.e(TAG, "getmLeaveBOInBOMeeting countdownSeconds== " +countdownSeconds);
        if (countdownSeconds >0){
          showLeaveBoInBoMeeting(countdownSeconds);
        }
      }
    });


    // Both reset streams close the dialogs, but only the clear-state stream also stops the timers
    // and clears endByMe.
    viewModel.getClearBoUiProxyState().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean s) {
        LogHelper.e(TAG, "getClearBOUIProxyState  ");
        resetBoState();
      }
    });


    viewModel.getCloseAllBoUi().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean s) {
        LogHelper.e(TAG, "getmCloseAllBOUI  ");
        dismissAllFragments();
      }
    });


    viewModel.getEndAllBo().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean s) {
        LogHelper.e(TAG, "getEndAllBo  ");
        onEndAllBoRequested();
      }
    });


    // The raw value, which may be null, goes to onStop, and onStop treats anything other than
    // FALSE as a result to act on.
    viewModel.getOnStop().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean value) {
        LogHelper.e(TAG, "getmOnStop  value==" + value);
        NewBoUiProxy.this.onStop(value);
      }
    });


    viewModel.getOnSignDisclaimer().observe(activity, new Observer<BoJoinLeaveData>() {
      @Override
      public void onChanged(BoJoinLeaveData data) {
        // Assumes data is non-null; a null value would fail here.
        LogHelper.e(TAG, "getOnSignDisclaimer  joinOrLeaveData=="+data.getRoomId());
        onSignDisclaimer(data);
      }
    });

    // Only the removed rooms of an update matter here: they close dialogs that point at those
    // rooms.
    viewModel.getOnBoRoomUpdate().observe(activity, new Observer<RoomUpdate>() {
      @Override
      public void onChanged(@Nullable RoomUpdate value) {
        LogHelper.e(TAG, "getmOnBORoomUpdate onChanged: ");
        if (value == null) {
          ErrorReporter.logNullPointer("getmOnBORoomUpdate");
        } else {
          checkIfNeedCloseUiFragment(value.getRemovedRooms());
        }
      }
    });
    // Host-only timer-up prompt; onBoRoomTimeUpdate checks the role each time.
    viewModel.getOnBoRoomTimerUpdate().observe(activity, new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean value) {
        LogHelper.e(TAG, "getmOnBORoomTimerUpdate value: ");
        onBoRoomTimeUpdate();
      }
    });
  }

  /**
   * Only attendees of a view-only main conference are considered, and showJoinDisclaimer may still
   * show nothing if no disclaimer prompt is needed.
   */
  private void onSignDisclaimer(@NonNull BoJoinLeaveData data) {
    boolean isAttendee = ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting();
    LogHelper.e(TAG, "onSignDisclaimer  isAttendee==" + isAttendee);
    if (isAttendee){
      ZMActivity activity = getActivity();
      if (activity!= null){
        showJoinDisclaimer(activity,data.getRoomId());
      }
    }
  }

  /**
   * Same pattern as the two end-all methods below: bail out without an activity, do nothing if a
   * dialog under the tag exists, otherwise show a countdown dialog with the given seconds.
   */
  private void showLeaveBoInBoMeeting(long countdownSeconds){
    FragmentActivity activity = getActivity();
    if (activity == null){
      return;
    }
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
        BO_LEAVE_BO_TAG);
    if (fragment instanceof BoCountdownDialog){
      return;
    }
    BoCountdownDialog.show(activity.getSupportFragmentManager(), countdownSeconds, true, 0, BO_LEAVE_BO_TAG);
    LogHelper.e(TAG, "showLeaveBOInBOMeeting end");
  }

  /**
   * Shown inside a breakout room after this host ended all rooms; onStop calls it right after
   * starting the matching countdown.
   */
  private void endAllBoInBoMeeting(long countdownSeconds){
    FragmentActivity activity = getActivity();
    if (activity == null){
      return;
    }
    LogHelper.e(TAG,"endAllBoInBOMeeting() called with: stopWaitingTime = [" + countdownSeconds + "]");
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
        BO_END_ALL_BO_IN_BO_TAG);
    if (fragment instanceof BoCountdownDialog){
      return;
    }
    BoCountdownDialog.show(activity.getSupportFragmentManager(), countdownSeconds, true, 3, BO_END_ALL_BO_IN_BO_TAG);
  }
  /**
   * Shown in the main conference after this host ended all rooms; no local countdown is started
   * for this case.
   */
  private void endAllBoInMainConf(long countdownSeconds){
    FragmentActivity activity = getActivity();
    if (activity == null){
      return;
    }
    LogHelper.e(TAG,"endAllBoInMainConf() called with: stopWaitingTime = [" + countdownSeconds + "]");
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(
        BO_END_ALL_BO_IN_MASTER_TAG);
    if (fragment instanceof BoCountdownDialog){
      return;
    }
    BoCountdownDialog.show(activity.getSupportFragmentManager(), countdownSeconds, true, 1, BO_END_ALL_BO_IN_MASTER_TAG);
  }


  /**
   * While still in a new breakout meeting, the timers keep running across detach. With no
   * activity, needAutoLeaveBo returns false, so a countdown that reaches zero while detached does
   * not leave.
   */
  public void detach() {
    LogHelper.e(TAG, "dettach: ");
    boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
    if (!isInNewBo) {
      stopCountDown();
      stopRemainTimer();
    }
    endByMe = false;
    // The forever-observer must be removed by hand; the lifecycle-bound observers are handed to
    // the view model's removeAllObservers.
    if (viewModel!=null&&boStatusObserver!= null){
      viewModel.getOnBoStatusChanged().removeObserver(boStatusObserver);
    }
    ZMActivity activity = getActivity();
    if (activity != null) {
      LogHelper.e(TAG, "removeAllLiveDataObservers() called with: owner = [" + activity + "]");
      viewModel.removeAllObservers(activity);
    }
    if (this.activityRef != null) {
      this.activityRef.clear();
    }
    activityRef = null;
  }

  @Nullable
  public ZMActivity getActivity() {
    return activityRef != null ? activityRef.get() : null;
  }

  /**
   * Acts only on status 3. It closes all dialogs and then returns if this client is not in a new
   * breakout meeting or ended the rooms itself. Otherwise it stops the remaining-time timer and
   * reads getBOId(). A positive value starts that countdown and prompts; zero or less leaves at
   * once unless getBOState() is 2.
   */
  private void onBoStatusChanged(Integer newBOStatus) {
    // 3: breakout rooms are stopping
    if (newBOStatus != 3) {
      LogHelper.e(TAG, "OnBOStatusChanged !stopping ");
      return;
    }
    LogHelper.e(TAG, "OnBOStatusChanged boroom close ");
    dismissAllFragments();//dismiss all
    boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
    if (!isInNewBo || endByMe) {
      LogHelper.e(TAG, "OnBOStatusChanged isInNewBo== " + isInNewBo + " isEndByMe==" + endByMe);
      return;
    }
    LogHelper.e(TAG, "OnBOStatusChanged in new bo ");
    stopRemainTimer();
    long countdownSeconds = ZmBOControl.getInstance().getBOId();
    if (countdownSeconds <= 0) {
      LogHelper.e(TAG, "OnBOStatusChanged in new bo countdownSeconds==" + countdownSeconds + " ZmConfInstMgr.getInstance().getFeatureManager().getBOState()==" + ConfInstMgr.getInstance().getFeatureManager().getBOState());
      if (ConfInstMgr.getInstance().getFeatureManager().getBOState() != 2) {
        ZmBOControl.getInstance().leaveBO();
      }
      return;
    }
    startCountDown(countdownSeconds);
    ZmNewBOMgr.getInstance().onBOPrompt();
  }

  /**
   * Runs only in an open new breakout meeting. getBOStartTime() seeds the remaining seconds, and
   * existing callbacks are removed before posting with no delay, so a repeated ready event does
   * not start a second tick chain.
   */
  private void checkShowCountdown() {
    if (ConfFeatureHelper.isInNewBOMeeting() && ZmNewBOUtils.isBOOpen()) {
      boRemainStopTime = ZmBOControl.getInstance().getBOStartTime();
      LogHelper.e(TAG, "checkShowCountdown bORemainStopTime== " + boRemainStopTime);
      if (boRemainStopTime > 0L) {
        if (handler == null) {
          handler = new Handler();
        }
        handler.removeCallbacks(remainTimerRunnable);
        handler.postDelayed(remainTimerRunnable, 0);
      }
    }
  }

  /**
   * Each dialog is found by its tag, or by its class name for list, request and disclaimer
   * dialogs, and is type-checked before dismiss. A missing dialog is simply skipped.
   */
  private void dismissAllFragments() {
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    if (fragmentManager == null) {
      return;
    }
    Fragment fragment = fragmentManager.findFragmentByTag(BoRoomListDialog.class.getName());
    if (fragment instanceof BoRoomListDialog) {
      ((BoRoomListDialog) fragment).dismiss();
    }
    Fragment startRequestFragment = fragmentManager.findFragmentByTag(BoStartRequestDialog.class.getName());
    if (startRequestFragment instanceof BoStartRequestDialog) {
      ((BoStartRequestDialog) startRequestFragment).dismiss();
    }
    Fragment leaveBoFragment = fragmentManager.findFragmentByTag(BO_LEAVE_BO_TAG);
    if (leaveBoFragment instanceof BoCountdownDialog) {
      ((BoCountdownDialog) leaveBoFragment).dismiss();
    }
    Fragment endAllInBoFragment = fragmentManager.findFragmentByTag(BO_END_ALL_BO_IN_BO_TAG);
    if (endAllInBoFragment instanceof BoCountdownDialog) {
      ((BoCountdownDialog) endAllInBoFragment).dismiss();
    }
    Fragment endAllInMasterFragment = fragmentManager.findFragmentByTag(BO_END_ALL_BO_IN_MASTER_TAG);
    if (endAllInMasterFragment instanceof BoCountdownDialog) {
      ((BoCountdownDialog) endAllInMasterFragment).dismiss();
    }
    Fragment timerUpFragment = fragmentManager.findFragmentByTag(BO_TIMER_UP_TAG);
    if (timerUpFragment instanceof BoCountdownDialog) {
      ((BoCountdownDialog) timerUpFragment).dismiss();
    }
    Fragment inviteReturnFragment = fragmentManager.findFragmentByTag(BO_INVITE_RETURN_TO_MAIN_SESSION_TAG);
    if (inviteReturnFragment instanceof BoCountdownDialog) {
      ((BoCountdownDialog) inviteReturnFragment).dismiss();
    }

    Fragment disclaimerFragment = fragmentManager.findFragmentByTag(BoDisclaimerDialog.class.getName());
    if (disclaimerFragment instanceof BoDisclaimerDialog) {
      ((BoDisclaimerDialog) disclaimerFragment).dismiss();
    }
  }

  /**
   * Sender index 0 gets the localized host label; another sender gets its screen name, or an empty
   * name if no user matches. The invite-to-return dialog is not shown a second time.
   */
  private void onRecvLeaveBoNotify(@NonNull BoJoinLeaveData data) {
    LogHelper.e(TAG, "onRecvLeaveBONotify() ");
    ZMActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    String name = "";
    if (data.getUniqIndexWhoSend()==0){
      name = activity.getString(R.string.zm_lbl_waiting_room_chat_title_host);
    }else {
      CmmUser user = ConfFeatureHelper.getUserByUniqueIndex(data.getUniqIndexWhoSend());
      if (user != null) {
        name = user.getScreenName();
      }
    }
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BO_INVITE_RETURN_TO_MAIN_SESSION_TAG);
    if (fragment instanceof BoCountdownDialog){
      return;
    }
    BoCountdownDialog.show(activity.getSupportFragmentManager(), name, false, 2, BO_INVITE_RETURN_TO_MAIN_SESSION_TAG);
  }

  /**
   * Only while this device is screen sharing: it sets the shared flag and then sends a
   * DIRECTSHARE_ON_GREENROOM message with no body for the current conference instance type.
   */
  private void handleDirectShareOnGreenRoom() {
    if (ShareComponent.INSTANCE.getShareOutUtil().isInScreenSharing()) {
      ConfInstMgr.getInstance().setSharedFlag(true);
      ConfMessage msg = new ConfMessage(new ConfMessageHeader(ConfInstMgr.getInstance().getCurrentConfInst().getConfInstType(), ZmConfNativeMsgType.DIRECTSHARE_ON_GREENROOM), null);
      ConfStateManager.getInstance().onConfNativeMsg(msg);
    }
  }

  /**
   * A view-only attendee who must accept a disclaimer gets that dialog instead, and the flow stops
   * there. Otherwise any open start-request dialog is dismissed and a new one is shown for this
   * room and sender, named as in onRecvLeaveBoNotify.
   */
  private void onRecvJoinBoNotify(@NonNull BoJoinLeaveData data) {
    LogHelper.e(TAG, "onRecvJoinBONotify() ");
    ZMActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    if (ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting()){
      boolean disClaimerJoin = showJoinDisclaimer(activity, data.getRoomId());
      if (disClaimerJoin){
        LogHelper.e(TAG, "onRecvJoinBONotify disClaimerJoin");
        return;
      }
    }
    Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BoStartRequestDialog.class.getName());
    if (fragment instanceof BoStartRequestDialog) {
      ((BoStartRequestDialog) fragment).dismiss();
    }
    String name = "";
    if (data.getUniqIndexWhoSend()==0){
      name = activity.getString(R.string.zm_lbl_waiting_room_chat_title_host);
    }else {
      CmmUser user = ConfFeatureHelper.getUserByUniqueIndex(data.getUniqIndexWhoSend());
      if (user != null) {
        name = user.getScreenName();
      }
    }
    BoStartRequestDialog.showDialog(activity.getSupportFragmentManager(), data.getRoomId(), name);
  }

  /**
   * Returns true when a disclaimer was shown or is already open, so callers stop their normal
   * flow.
   */
  private boolean showJoinDisclaimer(@NonNull ZMActivity activity, long joinRoomId) {
    if (ZmConfMultiInstHelper.getInstance().getDefaultSetting().needPromptWebinarBODisclaimer()) {
      Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BoDisclaimerDialog.class.getName());
      if (fragment instanceof BoDisclaimerDialog) {
        return true;
      }
      // The invite type and room id tell the dialog which flow it serves; the room-selection path
      // passes a different type and no room id.
      Bundle args = new Bundle();
      args.putString("disclaimer_type", "host_invite_disclaimer_tag");
      args.putLong("join_room_id",joinRoomId);
      BoDisclaimerDialog.showDisclaimer(activity.getSupportFragmentManager(),args);
      LogHelper.e(TAG, "disClaimerJoin disclaimer");
      return true;
    }
    return false;
  }

  /**
   * A null or empty list does nothing; otherwise each removed room id is checked against the open
   * request and disclaimer dialogs.
   */
  private void checkIfNeedCloseUiFragment(@Nullable List<ConfAppProtos.IBORoomProto> removedRooms) {
    if (removedRooms == null || removedRooms.isEmpty()) {
      return;
    }
    LogHelper.e(TAG, "checkIfNeedCloseUIFragment ");
    for (ConfAppProtos.IBORoomProto room : removedRooms) {
      long removeId = room.getID();
      LogHelper.e(TAG, "checkIfNeedCloseUIFragment removeId==" + removeId);
      checkNeedCloseRequestFragment(removeId);
    }
  }

  /**
   * Each dialog is dismissed only when it refers to the removed room, so dialogs for other rooms
   * stay open.
   */
  private void checkNeedCloseRequestFragment(long removeId) {
    LogHelper.e(TAG, "checkNeedCloseRequestFragment begin removeId==" + removeId);
    FragmentActivity activity = getActivity();
    if (activity == null) {
      return;
    }
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    Fragment fragment = fragmentManager.findFragmentByTag(BoStartRequestDialog.class.getName());
    if (fragment instanceof BoStartRequestDialog) {
      LogHelper.e(TAG, "checkNeedCloseRequestFragment begin ZmNewBOStartRequestDialog");
      if (((BoStartRequestDialog) fragment).isSameRoom(removeId)) {
        LogHelper.e(TAG, "checkNeedCloseRequestFragment ZmNewBOStartRequestDialog isRoomRemoved");
        ((BoStartRequestDialog) fragment).dismiss();
      }
    }
    Fragment disclaimerFragment = fragmentManager.findFragmentByTag(BoDisclaimerDialog.class.getName());
    if (disclaimerFragment instanceof BoDisclaimerDialog) {
      LogHelper.e(TAG, "checkNeedCloseRequestFragment begin mAttendeeConfirmJoinWebinarBODisclaimerDialog");
      if (((BoDisclaimerDialog) disclaimerFragment).isCurrentRoom(removeId)) {
        LogHelper.e(TAG, "checkNeedCloseRequestFragment mAttendeeConfirmJoinWebinarBODisclaimerDialog isRoomRemoved");
        ((BoDisclaimerDialog) disclaimerFragment).dismiss();
      }
    }
  }

  /**
   * Acts when value is TRUE or null and endByMe is set; for example, null with endByMe true goes
   * ahead. A non-host returns with endByMe still set. Otherwise it clears the flag and closes
   * dialogs. In the main conference it shows the end-all dialog for a positive getBOId(); in a
   * room it stops the remaining-time timer, starts that countdown and shows the in-room end-all
   * dialog.
   */
  private void onStop(@Nullable Boolean value) {
    if (!Boolean.FALSE.equals(value) && endByMe) {
      boolean isHost = ConfHelper.isHostOrCoHost();
      if (!isHost) {
        LogHelper.e(TAG, "onStop myself is not isMySelfHostCohost");
        return;
      }
      endByMe = false;
      boolean isInNewBo = ConfFeatureHelper.isInNewBOMeeting();
      long countdownSeconds = ZmBOControl.getInstance().getBOId();
      dismissAllFragments();
      if (!isInNewBo){
        if (countdownSeconds > 0){
          LogHelper.e(TAG, "OnBOStatusChanged not in new bo and isMySelfHostCohost");
          endAllBoInMainConf(countdownSeconds);
        }
        return;
      }
      stopRemainTimer();
      if (countdownSeconds > 0){
        startCountDown(countdownSeconds);
        endAllBoInBoMeeting(countdownSeconds);
      }
    }else {
      LogHelper.e(TAG, "onStop  failed isEndByMe==" + endByMe);
    }
  }

  /**
   * Stops any running chain first, so only one countdown runs at a time. post runs the first tick
   * at once, so the counter starts dropping without a one-second delay.
   */
  private void startCountDown(long countdownSeconds) {
    stopCountDown();
    if (handler == null) {
      handler = new Handler();
    }
    LogHelper.e(TAG, "startCountDownRunnable countdownSeconds== " + countdownSeconds);
    this.countdownSeconds = countdownSeconds;
    handler.post(countDownRunnable);
  }

  /**
   * An empty or null message is ignored. An unknown sender gives an empty name and a null avatar,
   * and the title is built from the localized message-to-everyone string.
   */
  private void showBoMessage(@NonNull BroadMessage message, @NonNull ZMActivity activity) {
    if (StringUtils.isEmptyOrNull(message.getMessage())) {
      LogHelper.e(TAG, "showBOMessage message null ");
      return;
    }
    String name = "";
    String avatarUrl = null;
    CmmUser user = ConfFeatureHelper.getUserByUniqueIndex(message.getUniqIndexWhoSend());
    if (user != null) {
      name = user.getScreenName();
      avatarUrl = user.getSmallPicPath();
    }
    String title = activity.getString(R.string.zm_bo_msg_to_everyone, name);
    String content = StringUtils.safeString(message.getMessage());
    PanelistHelper.showMessage(title, avatarUrl, content, activity);
  }

  /**
   * A view-only attendee who still has to accept the webinar disclaimer gets the disclaimer once
   * instead of the room list; everyone else gets the list directly.
   */
  private void showBoRoomSelectFragment(@NonNull ZMActivity activity) {
    if (ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting()) {
      if(ZmConfMultiInstHelper.getInstance().getDefaultSetting().needPromptWebinarBODisclaimer()){
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(BoDisclaimerDialog.class.getName());
        if (fragment instanceof BoDisclaimerDialog) {
          return;
        }
        Bundle args = BundleFactory.create("disclaimer_type", "select_room_disclaimer_tag");
        BoDisclaimerDialog.showDisclaimer(activity.getSupportFragmentManager(), args);
        LogHelper.e(TAG, "showBORoomSelectFragment disclaimer");
        return;
      }

    }
    BoRoomListDialog.show(activity.getSupportFragmentManager());
  }



  /**
   * The current room id counts as 0 when the client is not in a new breakout room. It joins only
   * when a non-zero assigned room differs from the current one, after the attendee disclaimer
   * check. Examples: assigned 0, or assigned 5 while already in 5, opens the panelist view;
   * assigned 5 while in the main session joins room 5.
   */
  private void joinAssignedRoom(@NonNull ZMActivity activity) {
    long currentRoomId = ZmNewBOEventSink.getsInstance().isInNewBO() ? ZmNewBOMgr.getInstance().getCurrentRoomId() : 0L;
    long assignRoomId = ZmBOControl.getInstance().getAssignedRoomId();
    LogHelper.e("joinAssignedRoom", " assignRoomId1==" + assignRoomId + " currentRoomId==" + currentRoomId);
    if (assignRoomId != 0L && currentRoomId != assignRoomId) {
      boolean isAttendee = ZmConfMultiInstHelper.getInstance().getDefaultSetting().isMainConfViewOnlyMeeting();
      if (isAttendee) {
        boolean disClaimerJoin = showJoinDisclaimer(activity, assignRoomId);
        if (disClaimerJoin){
          LogHelper.e(TAG, "joinAssignedRoom disClaimerJoin");
          return;
        }
      }
      ZmBOControl.getInstance().joinBO(assignRoomId);
    } else {
      PanelistHelper.openPanelist(activity);
    }
  }
}
