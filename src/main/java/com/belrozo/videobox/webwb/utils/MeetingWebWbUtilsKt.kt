/*
 * Gives static-style access to the web whiteboard's native manager, which is held by the
 * WebWbManager singleton. Most members read jniMgr on each call and forward to it. While jniMgr is
 * absent they do nothing or return 0, false or null. Setup starts from
 * tryInitAndRegisterJniSinkOnConfReady, which defers to tryInitAndRegisterJniSink unless a
 * breakout session change is in progress. That method initializes the manager, then registers the
 * container sink handle and two event sink handles on it. retryWebWb tears the manager down and
 * runs the same setup again. hookActiveDocEvent reads the manager's active-document state and
 * passes it to the container sink.
 */
package com.belrozo.videobox.webwb.utils

import com.belrozo.videobox.confapp.ConfInstProvider
import com.belrozo.videobox.conference.helper.ConfFeatureHelper
import com.belrozo.videobox.webwb.WebWbManager
import com.belrozo.videobox.webwb.jni.MeetingWebWbContainerSink
import com.belrozo.videobox.webwb.jni.MeetingWebWbEventSink
import kotlin.jvm.JvmStatic
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.scene.meeting.ConfInstInfoImpl
import us.zoom.core.helper.LogHelper

object MeetingWebWbUtilsKt{
    /**
     * 日志标签
     */
    private const val TAG = "MeetingWebWbUtilsKt"

    /**
     * 打开画布
     */
    @JvmStatic
    fun openCanvas(pictureId: String?) {
        WebWbManager.getInstance().jniMgr?.openCanvas(pictureId)
    }

    /**
     * 设置谁可以共享白板
     */
    fun setWhoCanShare(whoCanShare: Int) {
        WebWbManager.getInstance().jniMgr?.setWhoCanShare(whoCanShare)
    }

    /**
     * 获取谁可以共享白板
     */
    @get:JvmName("whoCanShare")
    val whoCanShare: Int
        get() = WebWbManager.getInstance().jniMgr?.getWhoCanShare() ?: 0

    /**
     * 设置是否允许共享
     */
    fun setAllowShare(allowShare: Boolean) {
        WebWbManager.getInstance().jniMgr?.setAllowShare(allowShare)
    }

    /**
     * 是否允许共享
     */
    @get:JvmName("isAllowShare")
    val isAllowShare: Boolean
        get() = WebWbManager.getInstance().jniMgr?.isAllowShare() ?: false


    /**
     * 获取期望收到活动文档事件的docID。
     */
    @JvmStatic
    fun getExpectDocID(): String? {
        val mgr = WebWbManager.getInstance().jniMgr
        return mgr?.expectDocID
    }

    /**
     * 设置谁可以抢占共享白板
     */
    fun setWhoCanGrabShare(whoCanGrabShare: Int) {
        WebWbManager.getInstance().jniMgr?.setWhoCanGrabShare(whoCanGrabShare)
    }

    /**
     * 是否可以创建WebView白板
     */
    @JvmStatic
    fun canCreateWebViewWhiteboard(): Boolean {
        return WebWbManager.getInstance().jniMgr?.canCreateWebViewWhiteboard() ?: false
    }

    /**
     * 是否所有人都可以抢占共享
     */
    @JvmStatic
    fun isAllCanGrabShare(): Boolean {
        return WebWbManager.getInstance().jniMgr?.isAllCanGrabShare() ?: false
    }

    /**
     * 是否禁用会中白板
     */
    @JvmStatic
    val isDisableInMeetingWhiteboard: Boolean
        get() = WebWbManager.getInstance().jniMgr?.isDisableInMeetingWhiteboard() ?: false

    /**
     * 是否锁住共享
     */
    @get:JvmStatic
    @get:JvmName("isLockShare")
    val isLockShare: Boolean
        get() = WebWbManager.getInstance().jniMgr?.isLockShare() ?: false

    /**
     * 打开白板仪表盘
     */
    @JvmStatic
    fun openDashBoard() {
        WebWbManager.getInstance().jniMgr?.openDashBoard()
    }

    /**
     * 满足条件时初始化并注册JNI回调
     */
    @JvmStatic
    fun tryInitAndRegisterJniSink() {
        // Both conditions are read and logged before the check, so the log shows which one stopped
        // initialization.
        val can = MeetingWebWbUtils.isCloudWhiteboardEnabled()
        val canInit = WebWbManager.getInstance().canInitialize()
        LogHelper.e(TAG, "tryInitAndRegisterJniSink can=${can} canInit=${canInit}")
        if (can && canInit) {
            // The manager must be initialized before jniMgr is read below. If jniMgr is still null
            // afterwards, no sink is registered.
            WebWbManager.getInstance().initialize()
            val mgr = WebWbManager.getInstance().jniMgr
            mgr?.let {
                it.registerSink(MeetingWebWbContainerSink.getNativeHandle())  //注册MeetingWebWbContainerSink
                it.setWebview(MeetingWebWbEventSink.getInstance().getNativeHandle(1), //注册MeetingWebWbEventSink
                        MeetingWebWbEventSink.getInstance().getNativeHandle(2))
            }
        }
    }

    /**
     * 会议就绪时调用；正在加入或离开新分组讨论会话时不初始化。
     */
    @JvmStatic
    fun tryInitAndRegisterJniSinkOnConfReady() {
        val joiningOrLeavingNewBOSession = ConfFeatureHelper.isJoiningOrLeavingNewBOSession()
        LogHelper.e(TAG, "tryInitAndRegisterJniSinkOnConfReady joiningOrLeavingNewBOSession=${joiningOrLeavingNewBOSession}")
        // While a breakout session is being joined or left, nothing is initialized or registered
        // on this call.
        if (!joiningOrLeavingNewBOSession) {
            tryInitAndRegisterJniSink()
        }
    }

    val meetingApi: ConfInstInfo
        get() {
            return (ConfInstProvider.getInstInfo(MeetingSdkManager, 9, 65535) as ConfInstInfoImpl).resolve()
        }

    /**
     * 共享已经存在的白板
     */
    fun shareExistedWhiteboard() {
        val mgr = WebWbManager.getInstance().jniMgr
        // This is the same container sink handle that tryInitAndRegisterJniSink registers.
        mgr?.shareExistedWhiteboard(MeetingWebWbContainerSink.getNativeHandle())
    }

    /**
     * 存在活动文档且自己未在共享白板时，触发打开活动文档事件
     */
    fun hookActiveDocEvent() {
        val mgr = WebWbManager.getInstance().jniMgr
        mgr?.let {
            val activeDocId = it.activeDocID
            // Null and empty IDs are skipped, and so is the case where this client is presenting.
            // The event is raised only for an active document this client does not present, and
            // the presenter's user ID goes with it.
            if (activeDocId != null && activeDocId.isNotEmpty() && !it.isPresentingWhiteboard) {
                MeetingWebWbContainerSink.hookOpenActivityDocEvent(activeDocId, it.presenterUserID)
            }
        }
    }

    fun openWhiteboard() {
        WebWbManager.getInstance().uninitialize()
    }

    /**
     * Restarts the whole web whiteboard flow: the manager is released, then initialised and its
     * sinks registered again when the conditions still hold.
     */
    @JvmStatic
    fun retryWebWb() {
        // Uninitializing first means the setup below starts from a released manager. If the
        // feature check now fails, the manager stays uninitialized.
        WebWbManager.getInstance().uninitialize()
        tryInitAndRegisterJniSink()
    }
}
