/*
 * Groups the universal UI providers behind one UniversalUiComponents object, and each property
 * returns its own native-backed object. Every native object is built the first time its property
 * is read and then reused for the life of this controller, so repeated reads return the same
 * instance. The context and scope passed in are only stored.
 */
package us.zoom.component.sdk.meetingsdk.scene.universalui

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiDisclaimerProvider
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiComponents
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiFeatureManager
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiMessageManager
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiProvider
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiRaiseHandProvider
import us.zoom.component.sdk.meetingsdk.api.universalui.UniversalUiUserListProvider
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmAicUniversalUiNative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmArchiveUniversalUINative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmLTTUniversalUINative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmLayoutUniversalUINative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmMeetingChatUniversalUINative
import us.zoom.component.sdk.meetingsdk.jni.universalui.ZmRaiseHandUniversalUINative

class ZmUniversalUICtrl(
    private val appCtx: Context
    , private val mainScope: CoroutineScope
) : UniversalUiComponents {
    companion object {
        private const val TAG = "ZmUniversalUICtrl"
    }

    /**
     * Each lazy block runs at most once per controller. Kotlin's default lazy mode is
     * synchronized, so concurrent first reads from different threads still share one instance.
     */
    private val lttNative by lazy {
        ZmLTTUniversalUINative()
    }
    private val raiseHandNative by lazy {
        ZmRaiseHandUniversalUINative()
    }
    private val aicUniversalUiNative by lazy {
        ZmAicUniversalUiNative()
    }
    private val layoutNative by lazy {
        ZmLayoutUniversalUINative()
    }
    private val chatUniversalUINative by lazy {
        ZmMeetingChatUniversalUINative()
    }
    private val archiveNative by lazy {
        ZmArchiveUniversalUINative()
    }

    override val lttMsgManager: UniversalUiMessageManager
        get() = lttNative

    override val aicUniversalUiFeatureManager: UniversalUiFeatureManager
        get() = aicUniversalUiNative

    override val statusProvider: UniversalUiProvider
        get() = chatUniversalUINative

    /**
     * The user list provider is backed by the layout native object, not by a user-specific one.
     */
    override val userListProvider: UniversalUiUserListProvider
        get() = layoutNative

    override val archiveProvider: UniversalUiDisclaimerProvider
        get() = archiveNative

    /**
     * Invite requests are served by the raise-hand native object.
     */
    override val inviteProvider: UniversalUiRaiseHandProvider
        get() = raiseHandNative
}
