/*
 * Marker interface for all remote control intents; @Keep retains it during code shrinking.
 */
package us.zoom.meeting.remotecontrol.intent

import androidx.annotation.Keep

@Keep
interface IRemoteControlIntent
