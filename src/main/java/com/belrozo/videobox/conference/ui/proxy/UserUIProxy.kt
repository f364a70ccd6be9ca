/*
 * Shows and hides user-related meeting UI: join and leave tips, the new-user waiting-list dialog
 * and the raised-hands tip. attach registers enum-keyed LiveData observers and an integer-keyed
 * conference command observer, and adds an audio-state callback. Audio changes, raise/lower events
 * and the allow-raise-hand command all lead to one joinCheckRunnable on a single Handler. Each
 * post first removes pending runs of it, so at most one check is queued, and detach clears the
 * handler's queue. joinWaitingDialog is created lazily and kept so later events can refresh or
 * dismiss it.
 */
package com.belrozo.videobox.conference.ui.proxy

import android.os.Handler
import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.belrozo.videobox.VideoBoxApplication
import com.belrozo.videobox.conference.helper.AudioStateHelper
import com.belrozo.videobox.conference.helper.ConfHelper
import com.belrozo.videobox.conference.multiinst.emoji.EmojiMultiInstHelper
import com.belrozo.videobox.confapp.TipMessageType
import com.belrozo.videobox.conference.ui.dialog.ZmNewUserJoinWaitingDialog
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import com.belrozo.videobox.conference.viewmodel.model.pip.UserConfPipModel
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfEventSnapshot
import com.belrozo.videobox.conference.viewmodel.model.ui.ConfViewOptions
import com.belrozo.videobox.conference.viewmodel.model.ui.FourFlagInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.StateCaptionInfo
import com.belrozo.videobox.conference.viewmodel.model.ui.TimedStateInfo
import com.belrozo.videobox.util.NotificationMgr
import com.belrozo.videobox.utils.meeting.MeetingStringUtils
import com.belrozo.videobox.view.tips.TipsManager
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.libtools.utils.StringUtils
import us.zoom.switchscene.helper.SwitchSceneHelper
import us.zoom.switchscene.ui.data.DriveInsideScene
import us.zoom.switchscene.ui.data.PrincipleScene
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.utils.TipDialogUtils
import us.zoom.videomeetings.R

open class UserUIProxy : AbstractUIProxy() {
  /**
   * The no-argument Handler binds to the Looper of the thread that constructs the proxy, so
   * construction needs a thread with a Looper.
   */
  private val handler = Handler()

  override fun attach(activity: ZMActivity) {
    super.attach(activity)
    registerHandRaiseObserver(activity)
    registerLiveDataObservers(activity)
    AudioStateHelper.addCallback(
      activity
    ) {
      // Each audio state change restarts a 400 ms wait, so a burst of changes yields a single
      // check 400 ms after the last one.
      handler.removeCallbacks(
        joinCheckRunnable
      )
      handler.postDelayed(
        joinCheckRunnable,
        400
      )
    }
  }

  override fun getProxyName(): String {
    return "ZmUserUIProxy"
  }

  private fun registerLiveDataObservers(activity: ZMActivity) {
    val typeUIObserverMap = HashMap<ZmConfLiveDataType, Observer<*>>()
    typeUIObserverMap[ZmConfLiveDataType.QA_ON_WEBINAR_ATTENDEE_RAISE_LOWER_HAND] = Observer<TimedStateInfo> {
      val data: TimedStateInfo? = it
      if (data == null) {
        ErrorReporter.logNullPointer("QA_ON_WEBINAR_ATTENDEE_RAISE_LOWER_HAND")
      } else if (data!!.isEnabled) {
        postJoinCheck(data!!.getTimestamp())
      }
    }
    typeUIObserverMap[ZmConfLiveDataType.ON_USER_UI_EVENTS] = Observer<ConfViewOptions> {
      val snapshot: ConfViewOptions? = it
      if (snapshot == null) {
        ErrorReporter.logNullPointer("ON_USER_UI_EVENTS")
      } else {
        handleUserUiEvent(snapshot!!)
      }
    }
    typeUIObserverMap[ZmConfLiveDataType.ON_USER_EVENTS] = Observer<ConfEventSnapshot> {
      if (it == null) {
        ErrorReporter.logNullPointer("ON_USER_EVENTS")
      } else {
        val userViewModel = ConfViewModelProvider.getInstance()
          .getConfModel(this@UserUIProxy.activity, UserConfPipModel::class.java.getName()) as UserConfPipModel?
        if (userViewModel != null) {
          userViewModel.handleOnUserEvents(it)
        }
      }
    }
    // 主持人/联席主持人变动时关闭新用户入会等候对话框
    typeUIObserverMap[ZmConfLiveDataType.CO_HOST_CHANGE] = Observer<StateCaptionInfo> {
      if (it == null) {
        ErrorReporter.logNullPointer("CO_HOST_CHANGE")
      } else {
        // Both host and co-host changes go through dismissJoinDialog, which closes the dialog only
        // when the local user is now neither host nor co-host.
        dismissJoinDialog()
      }
    }
    typeUIObserverMap[ZmConfLiveDataType.HOST_CHANGE] = Observer<FourFlagInfo> {
      if (it == null) {
        ErrorReporter.logNullPointer("HOST_CHANGE")
      } else {
        dismissJoinDialog()
      }
    }
    liveDataGroup.addObservers(activity, activity, typeUIObserverMap)
  }

  private fun dismissJoinDialog() {
    if (!ConfHelper.isHostOrCoHost()) {
      val activity = activity
      if (activity != null && joinWaitingDialog != null) {
        val dialog = joinWaitingDialog
        // Dismissal happens only for a dialog this proxy created that is currently shown in this
        // activity.
        if (dialog!!.isShown(activity.supportFragmentManager)) {
          ZmNewUserJoinWaitingDialog.dismiss(activity.supportFragmentManager)
        }
      }
    }
  }

  private fun isDriveSceneActive(): Boolean {
    // Returns false without an activity or a scene view model; the result is passed to
    // TipsManager.showTip for join and leave tips.
    val activity = activity ?: return false
    val switchSceneViewModel = SwitchSceneHelper.getSwitchSceneViewModel(activity)
    return if (switchSceneViewModel != null) {
      switchSceneViewModel.isSceneShowing(
        PrincipleScene.DriveScene,
        DriveInsideScene.DefaultScene
      )
    } else false
  }

  override fun detach() {
    // Clearing every callback before super detach keeps a queued joinCheckRunnable from running
    // later; the runnable also returns if activity is null.
    handler.removeCallbacksAndMessages(null)
    super.detach()
  }

  private val joinCheckRunnable: Runnable = object : Runnable {
    override fun run() {
      val activity = activity
      if (activity == null) {
        return
      }
      val fm = activity!!.supportFragmentManager
      // The tip is touched only when EmojiMultiInstHelper reports enabled. It is then shown if
      // needShowRaisedHandsTip is true and dismissed otherwise, so repeated checks settle on the
      // current state.
      if (EmojiMultiInstHelper.isEnabled()) {
        if (MeetingStringUtils.needShowRaisedHandsTip()) {
          TipsManager.showRaisedHandsTip(fm)
        } else {
          MeetingStringUtils.dismissRaisedHandsTip(fm)
        }
      }
    }
  }

  private fun postJoinCheck(delay: Long) {
    handler.removeCallbacks(joinCheckRunnable)
    // The delay argument only picks between two fixed waits. For example, postJoinCheck(0) from
    // the allow-raise-hand command posts with 0 ms, while any non-zero timestamp waits 1000 ms.
    handler.postDelayed(joinCheckRunnable, if (delay == 0L) 0L else 1000L)
  }

  /**
   * @param uiEvents
   */
  private fun handleUserUiEvent(uiEvents: ConfViewOptions) {
    val activity = activity ?: return
    // The row count selects the event. A count of 0 clears the normal tip while recording, shows
    // the joined tip for 3000 ms and opens the waiting list if locked. A count of 1 shows the left
    // tip and refreshes the list if locked. A count of 2 only refreshes the list if locked, and
    // other counts are ignored.
    when (uiEvents.getRowCount()) {
      0 -> {
        if (uiEvents.isRecording()) {
          TipDialogUtils.dismissTip(activity.supportFragmentManager, TipMessageType.TIP_NORMAL_MSG.name)
        }
        val userName = uiEvents.topic
        if (!StringUtils.isEmpty(userName)) {
          TipsManager.showTip(
            activity.supportFragmentManager,
            isDriveSceneActive(),
            activity.getString(R.string.zm_msg_user_joined_41162, userName),
            false,
            3000
          )
        }
        if (uiEvents.isLocked()) {
          showJoinWaitingList(0)
        }
      }
      1 -> {
        val userName = uiEvents.topic
        if (!StringUtils.isEmpty(userName)) {
          TipsManager.showTip(
            activity.supportFragmentManager,
            isDriveSceneActive(),
            activity.getString(R.string.zm_msg_user_left_41162, userName),
            false,
            3000
          )
        }
        if (uiEvents.isLocked()) {
          showJoinWaitingList(1)
        }
      }
      2 -> if (uiEvents.isLocked()) {
        showJoinWaitingList(2)
      }
    }
  }

  private var joinWaitingDialog: ZmNewUserJoinWaitingDialog? = null

  private fun showJoinWaitingList(action: Int) {
    val activity: FragmentActivity? = activity
    if (activity == null) {
      return
    }
    // Action 0 opens the dialog, creating it on first use. Actions 1 and 2 only refresh it when it
    // exists and is shown, because && binds tighter than ||; for example, action 1 with no dialog
    // does nothing.
    if (action == 0 || joinWaitingDialog != null &&
      joinWaitingDialog!!.isShown(activity.supportFragmentManager)) {
      if (joinWaitingDialog == null) {
        joinWaitingDialog = ZmNewUserJoinWaitingDialog()
      }
      joinWaitingDialog!!.showUserJoinWaitingListDialog(activity.supportFragmentManager)
      // Any pending new-user join notification is cancelled each time the dialog is shown or
      // refreshed.
      NotificationMgr.cancelNewUserJoinNotification(VideoBoxApplication.getGlobalContext())
    }
  }

  private fun registerHandRaiseObserver(activity: ZMActivity) {
    val cmdUIObserverMap = SparseArray<Observer<*>>()
    // 允许举手状态变化时重新检查举手提示
    cmdUIObserverMap.put(34, Observer<Boolean> { data ->
      if (data == null) {
        ErrorReporter.logNullPointer("CMD_CONF_ALLOW_RAISE_HAND_STATUS_CHANGED")
        return@Observer
      }
      // Any non-null value, true or false, triggers an immediate raised-hands check.
      postJoinCheck(0)
    })
    liveDataGroup.addConfCmdLiveData(activity, activity, cmdUIObserverMap)
  }
}
