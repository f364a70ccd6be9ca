/*
 * Conference-level commands sent into the share controller as ShareIntents: join, leave or end,
 * mute state, conference info and wallpaper updates, raise and lower, recording control, open and
 * close, generic events, reconnect and user count.
 */
package us.zoom.meeting.share.controller.intent

import com.belrozo.videobox.conference.model.data.ConfInfo

sealed class ConfCommandIntent : ShareIntent {
    object Join : ConfCommandIntent()
    object Leave : ConfCommandIntent()
    object End : ConfCommandIntent()

    object Mute : ConfCommandIntent()
    object Unmute : ConfCommandIntent()

    class ConfInfoUpdate(val info: ConfInfo) : ConfCommandIntent()

    class WallpaperChange(val wallpaperId: String) : ConfCommandIntent()

    object Raise : ConfCommandIntent()
    object Lower : ConfCommandIntent()

    object Record : ConfCommandIntent()
    object StopRecord : ConfCommandIntent()
    object PauseRecord : ConfCommandIntent()
    object ResumeRecord : ConfCommandIntent()

    object Close : ConfCommandIntent()
    object Open : ConfCommandIntent()

    class Event(val eventType: Int) : ConfCommandIntent()
    object Reconnect : ConfCommandIntent()

    class UserCount(val userCount: Int) : ConfCommandIntent()

    /**
     * Only the subclass name is printed, so payloads such as eventType, wallpaperId or userCount
     * never appear in the string.
     */
    override fun toString(): String {
        return "[ConfCommandIntent]: " + javaClass.simpleName
    }
}
