package us.zoom.component.sdk.meetingsdk.scene.audio

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import us.zoom.component.sdk.meetingsdk.api.audio.AudioApi
import us.zoom.component.sdk.meetingsdk.api.audio.AudioContainer
import us.zoom.component.sdk.meetingsdk.jni.audio.ZmAudioSessionNative

/**
 * ZmAudioCtrl class
 * This class is the controller for audio session
 *
 * @param appCtx context
 * @param mainScope coroutine scope
 */
class ZmAudioCtrl(
    private val appCtx: Context,
    private val mainScope: CoroutineScope
) : AudioContainer {

    companion object {
        private const val CLASS_NAME = "ZmAudioCtrl"
    }

    /**
     * The native session is made on the first getAudioApi call, and later calls return that same
     * object.
     */
    private val audioSessionNative: Lazy<AudioApi> = lazy { ZmAudioSessionNative() }
    override fun getAudioApi(): AudioApi {
        return audioSessionNative.value
    }
}
