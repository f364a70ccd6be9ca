/*
 * Exposes the UI layout manager by handing out one ZmUINative instance, which is created lazily on
 * the first getLayoutManager call and reused afterwards. The context and scope are only stored.
 */
package us.zoom.component.sdk.meetingsdk.scene.uiManagement

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiLayoutManager
import us.zoom.component.sdk.meetingsdk.api.uiManagement.UiManagementProvider
import us.zoom.component.sdk.meetingsdk.jni.uiManagement.ZmUINative

class ZmNativeUICtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : UiManagementProvider {

    companion object {
        private const val TAG = "ZmNativeUICtrl"
    }

    private val uiNative by lazy {
        ZmUINative()
    }

    override fun getLayoutManager(): UiLayoutManager = uiNative
}
