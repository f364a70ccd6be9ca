/*
 * Forwards sign-language interpretation events from the SDK's sign interpretation sink to
 * SDKSignInterpretationUIEventHandler. This happens only for instance type 1 and only while
 * SceneConfig reports sign language as enabled. Array events are unpacked into one handler call
 * per user, with entries paired by index.
 */
package com.belrozo.videobox.compat

import com.belrozo.videobox.confinst.datasource.ConfinstTypeProvider
import us.zoom.proguard.SceneConfig
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.interpretation.InterpretationSpeakerListener
import us.zoom.internal.event.SDKSignInterpretationUIEventHandler

/**
 * 手语翻译事件监听
 */
object SignInterpretationCallbackCompat : InterpretationSpeakerListener {
    private const val TAG = "ZmOldSignInterpretationCallbackCompat"

    // 注册事件回调
    fun register() {
        MeetingSdkManager.getConfContainer().getSignInterpretationSink().observe(this)
    }

    // 取消事件回调
    fun unregister() {
        MeetingSdkManager.getConfContainer().getSignInterpretationSink().unobserve(this)
    }

    override fun onInterpreterStatusChanged(confInstInfo: ConfInstInfo, oldStatus: Int, newStatus: Int) {
        // Here the enabled flag is checked before the handler lookup, while the array handlers
        // look up first; either way, nothing is dispatched when the flag is off. Only newStatus is
        // passed on.
        if (SceneConfig.isSignLanguageEnabled()) {
            getSignInterpretationUI(confInstInfo.confInstType)?.onSignLanguageInterpretationStatusChange(newStatus)
        }
    }

    override fun onUserOptionsChanged(confInstInfo: ConfInstInfo, userIDArray: LongArray, optionsArray: LongArray) {
        getSignInterpretationUI(confInstInfo.confInstType)?.run {
            if (!SceneConfig.isSignLanguageEnabled()) {
                // Because run is inline, this return leaves onUserOptionsChanged itself, not just
                // the lambda.
                return
            }

            val count = userIDArray.size
            // Entries are paired by index using userIDArray's length, so optionsArray must be at
            // least as long or indexing throws. Two empty arrays produce no calls.
            for (i in 0 until count) {
                onSignLanguageInterpreterUserStatusChanged(userIDArray[i], optionsArray[i])
            }
        }
    }

    override fun onTalkPermissionChanged(confInstInfo: ConfInstInfo, userIDArray: LongArray, isAllowTalkArray: BooleanArray) {
        getSignInterpretationUI(confInstInfo.confInstType)?.run {
            // 会议实例类型为 4 时不分发
            if (!SceneConfig.isSignLanguageEnabled() || ConfinstTypeProvider.getConfinstType() == 4) {
                // This is reached when the flag is off or when ConfinstTypeProvider reports 4.
                // That value is read process-wide rather than from the event, so an event of type
                // 1 is dropped too.
                return
            }

            val count = userIDArray.size
            // The same index pairing applies here, so isAllowTalkArray must be at least as long as
            // userIDArray.
            for (i in 0 until count) {
                onSignLanguageInterpreterAllowedToTalkStatusChanged(userIDArray[i], isAllowTalkArray[i])
            }
        }
    }

    private fun getSignInterpretationUI(confInstType: Int): SDKSignInterpretationUIEventHandler? {
        return when(confInstType) {
            1 -> {
                SDKSignInterpretationUIEventHandler.getInstance()
            }
            else -> null
        }
    }
}
