/*
 * Extends the picture-in-picture status proxy with reactions to meeting-status events. attach
 * looks up the conference view model and observes the suspend-meeting command, and the observe*
 * overrides register more observers with liveDataGroup, keyed either by enum types or by integer
 * command codes. Each observer checks its payload and the proxy's current activity; on a null it
 * logs through ErrorReporter and returns early. Otherwise it forwards the event to a view model,
 * shows a toast or tip, or leaves the call. Where an override calls super, it does so before
 * adding its own observers.
 */
package com.belrozo.videobox.conference.ui.proxy

import android.content.Context
import android.util.SparseArray
import android.widget.Toast
import androidx.lifecycle.Observer
import com.belrozo.videobox.MeetingEndMessageActivity
import com.belrozo.videobox.adapter.RecordMgrProvider
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.model.data.ActiveVideoInfo
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.ConfActivity
import com.belrozo.videobox.conference.ui.proxy.pip.ConfStatusPipUIProxy
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.LeaveLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.AppViewModel
import com.belrozo.videobox.conference.viewmodel.model.UserListViewModel
import com.belrozo.videobox.conference.viewmodel.model.pip.AudioConfPipModel
import com.belrozo.videobox.conference.viewmodel.model.pip.UserConfPipModel
import com.belrozo.videobox.conference.viewmodel.model.pip.VideoPipModel
import com.belrozo.videobox.utils.meeting.MeetingStringUtils
import com.belrozo.videobox.utils.meeting.SmartRecordingUtils
import com.belrozo.videobox.view.tips.TipsManager
import us.zoom.business.BusinessConstants
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.FileShareUtils
import us.zoom.libtools.utils.StringUtils
import us.zoom.share.base.ShareComponent
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

/**
 * 会议状态 UI 代理
 */
open class ConfStatusUIProxy : ConfStatusPipUIProxy() {
  /**
   * With no conference view model for this activity, the suspend observer is never registered and
   * the miss is only logged.
   */
  override fun attach(activity: ZMActivity) {
    super.attach(activity)
    val viewModel = ConfViewModelProvider.getInstance().getConfViewModel(activity)
    if (viewModel == null) {
      ErrorReporter.logNullPointer("attach")
      return
    }
    val liveData = viewModel.getMutableLiveData<Boolean>(ZmConfUICmdType.SUSPEND_MEETING_RECEIVED)
    if (liveData != null) {
      // The observer is bound to the activity's lifecycle, so suspendObserver gets values only
      // while that activity is active.
      liveData.observe(activity, suspendObserver)
    } else ErrorReporter.logNullPointer("attach")
  }

  /**
   * 隐藏头像时弹出toast提示
   */
  override fun onAvatarPermissionChanged(hideUserAvatar: Boolean) {
    // With no attached activity the method returns before super, so the base class is not told of
    // the change either. With an activity, the toast appears only when avatars become hidden,
    // while super runs for both true and false.
    val activity: Context = activity ?: return
    if (hideUserAvatar) {
      ToastUtils.show(activity.getString(R.string.zm_lbl_hide_profile_picture_success_toast_200528), Toast.LENGTH_LONG)
    }
    super.onAvatarPermissionChanged(hideUserAvatar)
  }

  override fun getProxyName(): String {
    return "ZmConfStatusUIProxy"
  }

  /**
   * Opens a non-empty message as a URL, then leaves the call whenever the activity is a
   * ConfActivity, even when the message was null or empty and nothing was opened.
   */
  private fun showMessage(message: String?) {
    val activity = activity ?: return
    if (!StringUtils.isEmpty(message)) {
      FileShareUtils.openUrl(activity, message, true)
    }
    if (activity is ConfActivity) {
      MeetingCallHelper.leaveCall(activity)
    }
  }

  /**
   * Registers two enum-keyed command observers: an external-URL string goes to showMessage, and a
   * share-source switch opens the share sheet. The switch observer ignores its Boolean and does
   * nothing once the proxy has no activity.
   */
  override fun observeJoinLeaveBackstage(activity: ZMActivity) {
    val cmdUIObserverMapG = HashMap<ZmConfUICmdType, Observer<*>>()
    cmdUIObserverMapG[ZmConfUICmdType.JUMP_TO_EXTERNAL_URL] = Observer<String> { s ->
      showMessage(s)
    }
    cmdUIObserverMapG[ZmConfUICmdType.USER_SWITCH_SHARE_SOURCE] = Observer<Boolean> {
      val context = this@ConfStatusUIProxy.activity ?: return@Observer
      ShareComponent.shareOutUtil.showShareSheet(context)
    }
    liveDataGroup.addUICmdObservers(activity, activity, cmdUIObserverMapG)
  }

  override fun observeConfFailed(activity: ZMActivity) {
    super.observeConfFailed(activity)
    // Integer-coded conference commands are added after super's own observers, and each payload is
    // checked for null before use.
    val cmdUIObserverMap = SparseArray<Observer<*>>()
    cmdUIObserverMap.put(95, Observer<Boolean> { aBoolean ->
      val context = this@ConfStatusUIProxy.activity
      if (aBoolean == null || context == null) {
        ErrorReporter.logNullPointer("CMD_CONF_RECORD_STATUS")
        return@Observer
      }
      // The reminder is shown only when a record manager exists and reports the meeting as being
      // recorded; the Boolean payload only gates the null check, not the decision.
      val recordMgr = RecordMgrProvider.getRecordMgr()
      if (recordMgr != null && recordMgr.theMeetingisBeingRecording()) {
        if (SmartRecordingUtils.needShowSmartRecordingTurnOnTipsInsteadOfDisclaimer()) {
          LogHelper.e("ZmConfStatusUIProxy", "showDialogFragment: needShowSmartRecordingTurnOnTipsInsteadOfDisclaimer")
        }
        val appViewModel = ConfViewModelProvider.getInstance().getViewModel(context, AppViewModel::class.java.getName()) as AppViewModel?
        appViewModel?.showConfirm(R.string.zm_alert_remind_recording_title_webinar_68355, BusinessConstants.connectTimeoutMs.toLong())
      }
    })
    cmdUIObserverMap.put(88, Observer<Long> { pay ->
      if (pay == null) {
        ErrorReporter.logNullPointer("CMD_CONF_PAYREMINDER")
        return@Observer
      }
      // Uses the proxy's nullable activity field, not the method parameter, so a missing view
      // model is logged and the event dropped.
      val userListViewModel = ConfViewModelProvider.getInstance().getViewModel(this@ConfStatusUIProxy.activity, UserListViewModel::class.java.getName()) as UserListViewModel?
      if (userListViewModel == null) {
        ErrorReporter.logNullPointer("CMD_CONF_PAYREMINDER")
        return@Observer
      }
      userListViewModel.onPayReminder(pay)
    })
    cmdUIObserverMap.put(120, Observer<Boolean> { hasAttibute ->
      if (hasAttibute == null) {
        ErrorReporter.logNullPointer("CMD_ROSTER_ATTRIBUTE_CHANGED_FORALL")
        return@Observer
      }
      // Inside this lambda, activity is the method's non-null parameter, which shadows the proxy's
      // property. The tip is dismissed only when the flag is true and no hands remain raised.
      if (hasAttibute && !MeetingStringUtils.hasRaisedHands()) {
        MeetingStringUtils.dismissRaisedHandsTip(activity.getSupportFragmentManager())
      }
    })
    liveDataGroup.addConfCmdLiveData(activity, activity, cmdUIObserverMap)
  }

  override fun observeUserNameChanged(activity: ZMActivity) {
    super.observeUserNameChanged(activity)
    // User commands are added after super. Most payloads are ActiveVideoInfo and pass unchanged to
    // the matching view model or pip model; a null model just skips the call.
    val cmdUIObserverMap = SparseArray<Observer<*>>()
    // 己端被host请求unmute video
    cmdUIObserverMap.put(28, Observer<ActiveVideoInfo> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_VIDEO_REQUEST_UNMUTE_BYHOST")
        return@Observer
      }
      val pipViewModel = ConfViewModelProvider.getInstance().getConfModel(this@ConfStatusUIProxy.activity, VideoPipModel::class.java.getName()) as VideoPipModel?
      pipViewModel?.onVideoRequestUnmuteByHost(data)
    })
    // This observer never reads or null-checks its payload; any delivery simply refreshes the user
    // list.
    cmdUIObserverMap.put(68, Observer<ActiveVideoInfo> { data ->
      val userListViewModel = ConfViewModelProvider.getInstance().getViewModel(this@ConfStatusUIProxy.activity, UserListViewModel::class.java.getName()) as UserListViewModel?
      userListViewModel?.refreshUserList()
    })
    cmdUIObserverMap.put(1, Observer<ActiveVideoInfo> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_HOST_CHANGED")
        return@Observer
      }
      val userConfPipViewModel = ConfViewModelProvider.getInstance().getConfModel(this@ConfStatusUIProxy.activity, UserConfPipModel::class.java.getName()) as UserConfPipModel?
      userConfPipViewModel?.notifyHostChanged(data)
    })
    // 分配联席主持人
    cmdUIObserverMap.put(53, Observer<ActiveVideoInfo> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_USER_ASSIGNCOHOST")
        return@Observer
      }
      val userListViewModel = ConfViewModelProvider.getInstance().getViewModel(this@ConfStatusUIProxy.activity, UserListViewModel::class.java.getName()) as UserListViewModel?
      userListViewModel?.onAssignCohost(data)
    })
    cmdUIObserverMap.put(43, Observer<ActiveVideoInfo> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_USER_RAISE_HAND")
        return@Observer
      }
      // Raise and lower are handled symmetrically: a relevant raise shows the tip while hands are
      // raised, and a relevant lower dismisses it once none are.
      if (ConfHelper.isHandChangeRelevant(data) && MeetingStringUtils.hasRaisedHands()) {
        TipsManager.showRaisedHandsTip(activity.getSupportFragmentManager())
      }
    })
    cmdUIObserverMap.put(44, Observer<ActiveVideoInfo> UIObserver@{ data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_USER_LOWER_HAND")
        return@UIObserver
      }
      if (ConfHelper.isHandChangeRelevant(data) && !MeetingStringUtils.hasRaisedHands()) {
        MeetingStringUtils.dismissRaisedHandsTip(activity.getSupportFragmentManager())
      }
    })
    cmdUIObserverMap.put(48, Observer<ActiveVideoInfo> UIObserver@{ data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_USER_LOWER_HAND")
        return@UIObserver
      }
    })
    cmdUIObserverMap.put(60, Observer<ActiveVideoInfo> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_AUDIO_HOST_ASK_UNMUTE")
        return@Observer
      }
      val audioConfViewModel = ConfViewModelProvider.getInstance().getConfModel(this@ConfStatusUIProxy.activity, AudioConfPipModel::class.java.getName()) as AudioConfPipModel?
      audioConfViewModel?.handleAllowTalkRequest(data)
    })
    liveDataGroup.addUserCmdObservers(activity, activity, cmdUIObserverMap)
  }

  override fun observeLeaveWithError(activity: ZMActivity) {
    super.observeLeaveWithError(activity)
    val typeUIObserverMap = HashMap<LeaveLiveDataType, Observer<*>>()
    // A token-expiry leave shows the expired-token message first, then leaves the call, but leaves
    // only when the activity is a ConfActivity.
    typeUIObserverMap[LeaveLiveDataType.CONF_CANNOT_START_TOKENEXPIRE] = Observer<Boolean> {
      val context = this@ConfStatusUIProxy.activity
      if (it == null || context == null) {
        ErrorReporter.logNullPointer("CONF_CANNOT_START_TOKENEXPIRE")
        return@Observer
      }
      MeetingEndMessageActivity.showTokenExpiredMessage(context)
      if (context is ConfActivity) {
        MeetingCallHelper.leaveCall(context)
      }
    }
    liveDataGroup.addLeaveObservers(activity, activity, typeUIObserverMap)
  }

  /**
   * Initialized when the instance is built, so it already exists when attach registers it. It
   * reads the proxy's activity at delivery time and ignores the Boolean's value, showing the
   * suspend toast for true and false alike.
   */
  private val suspendObserver = Observer<Boolean> {
    val context = activity
    if (it == null || context == null) {
      ErrorReporter.logNullPointer("CMD_CONF_AVATAR_PERMISSION_CHANGED")
      return@Observer
    }
    val resource = context.getString(R.string.zm_lbl_suspend_success_toast_200528)
    ToastUtils.show(
      resource,
      Toast.LENGTH_LONG
    )
  }
}
