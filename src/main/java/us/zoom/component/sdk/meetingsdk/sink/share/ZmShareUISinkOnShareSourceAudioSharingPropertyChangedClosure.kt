/*
 * Holds a conference instance, a share source id and a mute flag, so that applying it to a
 * ShareListener reports an audio mute change for that source.
 */
package us.zoom.component.sdk.meetingsdk.sink.share

import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo
import us.zoom.component.sdk.meetingsdk.api.sink.share.ShareListener

internal class ZmShareUISinkOnShareSourceAudioSharingPropertyChangedClosure(
    private val confInstInfo: ConfInstInfo,
    private val shareSourceId: Long,
    private val audioMuted: Boolean
) :
    Function1<ShareListener, Unit> {
    /**
     * Values are fixed at construction, so every listener passed in sees the same three arguments.
     */
    override fun invoke(dispatchToObservers: ShareListener) {
        dispatchToObservers.onShareAudioMuteChanged(
            confInstInfo,
            shareSourceId,
            audioMuted
        )
    }
}
