/*
 * Exposes the video controller by returning one native video session object, which is created on
 * first access and then reused.
 */
package us.zoom.component.sdk.meetingsdk.scene.video

import android.content.Context

import kotlinx.coroutines.CoroutineScope

import us.zoom.component.sdk.meetingsdk.api.video.VideoController
import us.zoom.component.sdk.meetingsdk.api.video.VideoModuleProvider
import us.zoom.component.sdk.meetingsdk.jni.video.ZmVideoSessionNative

class ZmVideoCtrl(
    private val appContext: Context,
    private val mainScope: CoroutineScope,
) : VideoModuleProvider {

    companion object {
        private const val TAG = "ZmVideoCtrl"
    }

    /**
     * by lazy is synchronized by default, so concurrent first reads still build just one instance.
     */
    private val videoSessionNative by lazy {
        ZmVideoSessionNative()
    }

    override val videoController: VideoController get() = videoSessionNative
}
