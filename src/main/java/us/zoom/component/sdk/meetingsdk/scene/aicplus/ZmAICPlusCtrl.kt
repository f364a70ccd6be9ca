/*
 * Serves AicPlusContainer by returning one ZmAICPlusNative per controller, created on the first
 * getAicPlusApi call and reused afterwards.
 */
package us.zoom.component.sdk.meetingsdk.scene.aicplus

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusApi
import us.zoom.component.sdk.meetingsdk.api.aicplus.AicPlusContainer
import us.zoom.component.sdk.meetingsdk.jni.aicplus.ZmAICPlusNative

class ZmAICPlusCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : AicPlusContainer {

    companion object {
        private const val INTERFACE_NAME = "IZmAICPlusCtrl"
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls still build only one
     * instance.
     */
    private val aicPlusNative by lazy {
        ZmAICPlusNative()
    }

    override fun getAicPlusApi(): AicPlusApi = aicPlusNative
}
