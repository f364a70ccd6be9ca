/*
 * Supplies the biz-wrapper layer with app-side implementations of its audio, caption, main-board
 * and share dependency interfaces. The provider itself is the CommonDependentApi, and each getter
 * hands out one lazily created inner implementation, so repeated calls return the same object. The
 * implementations keep no state of their own. They forward each call to app singletons such as
 * ZmPTApp, PtIpcHelper, AutoManager and AudioStatusMgrFactory, or to UI on the current
 * ZmConfActivity, and the UI calls do nothing when no such activity is found.
 */
package com.belrozo.videobox.denpendent

import android.Manifest
import android.content.Context
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import audioroute.device.HeadsetUtil
import audioroute.helper.NewAudioRouteHelper
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.captions.LttMultiInstHelper
import com.belrozo.videobox.conference.module.AudioStatusMgrFactory
import com.belrozo.videobox.conference.ui.ZmConfActivity
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams
import com.belrozo.videobox.dialog.PhoneCallDialog
import com.belrozo.videobox.mainboard.Mainboard
import com.belrozo.videobox.mainboard.module.ZmMainBoardFactory
import com.belrozo.videobox.ptapp.ZmPTApp
import com.belrozo.videobox.sdk.SdkConfManager
import com.belrozo.videobox.util.PtIpcHelper
import com.belrozo.videobox.view.tipsnew.NormalMessageButtonTipNew
import com.belrozo.zauto.AutoManager
import us.zoom.biz_wrraper.audio.dependentapi.AudioDependentApi
import us.zoom.biz_wrraper.closeCaption.dependentapi.ManualCaptionApi
import us.zoom.biz_wrraper.common.dependentapi.CommonDependentApi
import us.zoom.biz_wrraper.mainboard.MainBoardApi
import us.zoom.biz_wrraper.mainboard.dependentapi.MainBoardDependentApi
import us.zoom.biz_wrraper.share.dependentapi.ShareDependentApi
import us.zoom.component.blbase.blcore.messenger.messages.platform.IZmPTAwareMessage
import us.zoom.core.helper.LogHelper
import us.zoom.core.model.ZmMainboardType
import us.zoom.libtools.utils.PermissionUtils
import us.zoom.libtools.utils.ZmOsUtils
import us.zoom.uicommon.activity.ZMActivity
import us.zoom.uicommon.widget.ToastUtils
import us.zoom.videomeetings.R

class ZmBizDependentProvider : CommonDependentApi {

    companion object {

        const val TAG = "ZmBizDependentProvider"

    }

    /**
     * Built on first access; Kotlin's default lazy mode initializes under a lock, so concurrent
     * first callers still share one instance.
     */
    private val _mainBoardDependentApi by lazy {
        MainBoardDependentApiImpl()
    }

    private val _audioDependentApi by lazy {
        AudioDependentApiImpl()
    }

    private val _closeCaptionDependentApi by lazy {
        CloseCaptionDependentApiImpl()
    }

    private val _mShareDependentApi by lazy {
        ShareDependentApiImpl()
    }

    /**
     * Returns the concrete AudioDependentApiImpl type instead of the interface, so callers holding
     * this provider reach the implementation directly; getMainBoardDependentApi does the same.
     */
    override fun getAudioDependentApi(): AudioDependentApiImpl {
        return _audioDependentApi
    }

    override fun getCloseCaptionDependentApi(): ManualCaptionApi {
        return _closeCaptionDependentApi
    }

    override fun getShareDependentApi(): ShareDependentApi {
        return _mShareDependentApi
    }

    override fun getMainBoardDependentApi(): MainBoardDependentApiImpl {
        return _mainBoardDependentApi
    }

    /** The provider itself gives the biz layer every scene's dependent API. */
    fun getCommonDependentApi(): CommonDependentApi {
        return this
    }

    inner class AudioDependentApiImpl: AudioDependentApi {
        /**
         * Acts only when ZmOsUtils.isAtLeastU() holds; below that, or when AutoManager has no call
         * info helper, the mute state is not forwarded.
         */
        override fun setMuted(muted: Boolean) {
            if (ZmOsUtils.isAtLeastU()) {
                AutoManager.getInstance(VideoBoxApplication.getNonNullInstance()).getCallInfoHelper()?.setLocalCallSilenced(muted)
            }
        }

        /**
         * Maps the command code onto AutoManager call-state operations, but only when isAtLeastU()
         * holds and NewAudioRouteHelper reports that connection service 2 can be used. For
         * example, cmd 16 takes the same branch as 4 and calls checkAndSetActive, while a code
         * with no branch, such as 3, does nothing.
         */
        override fun setAudioMode(cmd: Int) {
            if (ZmOsUtils.isAtLeastU()) {
                val canUseConnectionService2 = NewAudioRouteHelper.getInstance().canUseConnectionService2()
                if (canUseConnectionService2) {
                    val autoManager = AutoManager.getInstance(VideoBoxApplication.getNonNullInstance())
                    when(cmd) {
                        1 -> autoManager.startCall()
                        2 -> autoManager.checkAndDropCall()
                        4,16 -> autoManager.checkAndSetActive()
                        8 -> autoManager.checkAndUnregister()
                        32->autoManager.checkAndSetOnHold()
                    }
                }
            }
        }

        override fun setAutoCallEnabled(isHolding: Boolean) {
            // The tip is keyed by the fragment tag "TIP_HOLDING_AUDIO". When holding, a new tip is
            // shown only if no fragment with that tag exists, so repeated calls show it once. When
            // not holding, the tagged fragment is dismissed only if it is a
            // NormalMessageButtonTipNew.
            ZMActivity.getActivity(ZmConfActivity::class.java.name)?.let { zmActivity ->
                val tip = zmActivity.supportFragmentManager.findFragmentByTag("TIP_HOLDING_AUDIO")
                if (isHolding) {

                    if (tip == null) {
                        val builder = TipParams.TipParamsBuilder("TIP_HOLDING_AUDIO", 0L)
                        val build = builder
                            .setMessage(
                                zmActivity.getString(R.string.zm_msg_unhold_meeting_audio_516154)
                            ).build()
                        NormalMessageButtonTipNew.show(
                            zmActivity.supportFragmentManager,
                            build
                        )
                    }
                } else {
                    if (tip is NormalMessageButtonTipNew) {
                        tip.dismiss()
                    }
                }
            }
        }

        override fun initializeAudio(context: Context) {
            // Goes on only when isAtLeastS() holds, BLUETOOTH_CONNECT is not granted, HeadsetUtil
            // reports a Bluetooth device and the context is a FragmentActivity; in every other
            // case the method returns with no prompt.
            if (ZmOsUtils.isAtLeastS() && !PermissionUtils.isPermissionGranted(
                    context,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            ) {
                val hasConnect = HeadsetUtil.getInstance().hasBluetoothDevice()
                if (hasConnect) {
                    // 申请权限
                    LogHelper.log(
                        TAG,
                        "checkBluetoothPermission: "
                    )
                    if (context is FragmentActivity) {
                        val should = ActivityCompat.shouldShowRequestPermissionRationale(
                            context, Manifest.permission.BLUETOOTH_CONNECT
                        )
                        // When a rationale should be shown, a toast is shown and the request is
                        // skipped; otherwise the permission is requested.
                        if (should) {
                            ToastUtils.show(
                                context.getString(R.string.zm_title_unable_access_notifications_516165)
                                        + ", " + context.getString(R.string.zm_msg_unable_access_notifications_516165),
                                Toast.LENGTH_LONG
                            )
                            return
                        }
                        PermissionUtils.requestPermissions(
                            context,
                            arrayOf<String?>(Manifest.permission.BLUETOOTH_CONNECT),
                            1030
                        )
                    }
                }
            }
        }

        override fun disconnectAudio() {
            // Disconnects through the shared audio status manager, not through any state held
            // here.
            AudioStatusMgrFactory.getInstance().audioStatusMgr.disconnectAudio()
        }

        override fun callOut(phoneNumber: String) {
            // The dial dialog appears only when a ZmConfActivity instance is found; otherwise the
            // number is dropped without notice.
            ZMActivity.getActivity(ZmConfActivity::class.java.name)?.let {
                PhoneCallDialog.show(it,phoneNumber)
            }
        }

        override fun connectAudio() {
            // Broadcasts the ordinal of ACTION_DISABLE_PHONE_AUDIO as the action code with a null
            // payload, the same channel sendAudioData uses with caller-supplied codes.
            PtIpcHelper.getInstance().sendBroadcastAction(IZmPTAwareMessage.ACTION_DISABLE_PHONE_AUDIO.ordinal, null)
        }

        override fun setParticipantStatus(toast: String?, toastLength: Int) {
            ToastUtils.show(toast, toastLength)
        }

        override fun isAudioConnected(): Boolean {
            // Reports PtIpcHelper's isAllowDisablePhoneAudio result as the connected state, just
            // as isAudioReady returns disablePhoneAudio().
            return PtIpcHelper.getInstance().isAllowDisablePhoneAudio()
        }

        override fun isAudioReady(): Boolean {
            return PtIpcHelper.getInstance().disablePhoneAudio()
        }

        override fun resetAudio() {
            PtIpcHelper.getInstance().updateCarConnectState()
        }

        override fun sendAudioData(action: Int, param: ByteArray?) {
            // Passes the action code and the optional payload straight through; a null param is
            // forwarded as is.
            PtIpcHelper.getInstance().sendBroadcastAction(action, param)
        }

        override fun joinAudio() {
            // Only shows a fixed long toast.
            ToastUtils.show(R.string.zm_msg_audio_stopped_by_call_offhook, Toast.LENGTH_LONG)
        }

        override fun onAudioSourceTypeChanged(type: Int) {
            SdkConfManager.getInstance().onAudioSourceTypeChanged(type)
        }
    }

    inner class CloseCaptionDependentApiImpl: ManualCaptionApi {
        override fun enableMeetingManualCaption(enbale: Boolean) {
            // Forwards the enable flag to LttMultiInstHelper unchanged.
            LttMultiInstHelper.enableManualCaption(enbale)
        }
    }

    inner class MainBoardDependentApiImpl : MainBoardDependentApi {
        override fun createMainBoard2(
            zmMainboardType: ZmMainboardType,
            mainBoard: Mainboard
        ): MainBoardApi {
            // Delegates creation to ZmMainBoardFactory with the given type and main board.
            return ZmMainBoardFactory.createMainBoard(
                zmMainboardType,
                mainBoard
            )
        }

        override fun getMainBoardType(): Int {
            // Returns the SDK auth result from ZmPTApp as the main-board type value.
            return ZmPTApp.getInstance().sdkApp.sdkAuthResult
        }

        override fun destroyMainBoard() {
            // Only notifies the stability service with crash info; no main-board object is
            // released here.
            VideoBoxApplication.getNonNullSelfInstance().notifyStabilityServiceCrashInfo()
        }
    }

    inner class ShareDependentApiImpl: ShareDependentApi {
        override fun getShareId(): String? {
            // Returns the conference app's giftUpgradeUrl value, which may be null, as the share
            // id.
            return ZmPTApp.getInstance().confApp.giftUpgradeUrl
        }

    }
}
