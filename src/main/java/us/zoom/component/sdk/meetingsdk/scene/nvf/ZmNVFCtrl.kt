/*
 * Exposes one lazily created native object as the NvfController of an NvfProvider, and every
 * getController call returns that same instance.
 */
package us.zoom.component.sdk.meetingsdk.scene.nvf

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfController
import us.zoom.component.sdk.meetingsdk.api.nvf.NvfProvider
import us.zoom.component.sdk.meetingsdk.jni.nvf.ZmNVFNative

class ZmNVFCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : NvfProvider {

    companion object {
        private const val tag = "ZmNVFCtrl"
    }
    /**
     * Built on the first getController call, not when this controller is constructed.
     */
    private val nvfNative by lazy { ZmNVFNative() }

    override fun getController(): NvfController = nvfNative
}
