/*
 * Acts as a ShareModuleProvider by mapping six share API roles onto six separate native objects,
 * one object per role. Each object is created lazily the first time its getter runs, and later
 * calls return the same instance, so every caller works with whatever state that object holds. No
 * getter depends on another, so they can be called in any order.
 */
package us.zoom.component.sdk.meetingsdk.scene.share

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.share.ShareEngine
import us.zoom.component.sdk.meetingsdk.api.share.ShareInputHandler
import us.zoom.component.sdk.meetingsdk.api.share.ShareMarker
import us.zoom.component.sdk.meetingsdk.api.share.ShareModuleProvider
import us.zoom.component.sdk.meetingsdk.api.share.ShareSessionControl
import us.zoom.component.sdk.meetingsdk.api.share.ShareSourceManager
import us.zoom.component.sdk.meetingsdk.api.share.ShareStateManager
import us.zoom.component.sdk.meetingsdk.jni.share.ZmASSharePortMgrNative
import us.zoom.component.sdk.meetingsdk.jni.share.ZmASShareMgrNative
import us.zoom.component.sdk.meetingsdk.jni.share.ZmASShareRenderMgrNative
import us.zoom.component.sdk.meetingsdk.jni.share.ZmASShareSourceMgrNative
import us.zoom.component.sdk.meetingsdk.jni.share.ZmShareBaseNative
import us.zoom.component.sdk.meetingsdk.jni.share.ZmShareMgrNative

class ZmShareCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : ShareModuleProvider {

    companion object {
        private const val tag = "ZmShareCtrl"
    }

    private val asShareMgrNative by lazy { ZmASShareMgrNative() }
    private val asSharePortMgrNative by lazy { ZmASSharePortMgrNative() }
    private val asShareRenderMgrNative by lazy { ZmASShareRenderMgrNative() }
    private val asShareSourceMgrNative by lazy { ZmASShareSourceMgrNative() }
    private val shareMgrNative by lazy { ZmShareMgrNative() }
    /**
     * Handed out only by getShareMarker, which exposes it as the ShareMarker.
     */
    private val shareConfigMgrNative by lazy { ZmShareBaseNative() }

    override fun getShareSessionControl(): ShareSessionControl = asShareMgrNative

    override fun getShareEngine(): ShareEngine = asSharePortMgrNative

    /**
     * State management comes from the generic share manager, while the session control, engine,
     * input and source roles come from the AS-prefixed objects.
     */
    override fun getShareStateManager(): ShareStateManager = shareMgrNative

    /**
     * Input handling is served by the share render manager object.
     */
    override fun getShareInputHandler(): ShareInputHandler = asShareRenderMgrNative

    override fun getShareMarker(): ShareMarker = shareConfigMgrNative

    override fun getShareSourceManager(): ShareSourceManager = asShareSourceMgrNative
}
