/*
 * Serves a RenderProvider by handing out two native render objects: the video one as primary
 * renderer and the share one as secondary. Each is built once, on first request, and then reused
 * for every later call.
 */
package us.zoom.component.sdk.meetingsdk.scene.render

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.render.PrimaryRenderer
import us.zoom.component.sdk.meetingsdk.api.render.RenderProvider
import us.zoom.component.sdk.meetingsdk.api.render.SecondaryRenderer
import us.zoom.component.sdk.meetingsdk.jni.render.ZmShareRenderNative
import us.zoom.component.sdk.meetingsdk.jni.render.ZmVideoRenderNative

class ZmRenderCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : RenderProvider {

    companion object {
        private const val tag = "ZmRenderCtrl"
    }

    private val videoRenderNative by lazy { ZmVideoRenderNative() }

    /**
     * Kept apart from the video renderer, so asking for one renderer never constructs the other.
     */
    private val shareRenderNative by lazy { ZmShareRenderNative() }

    override fun getPrimaryRenderer(): PrimaryRenderer = videoRenderNative

    override fun getSecondaryRenderer(): SecondaryRenderer = shareRenderNative
}
