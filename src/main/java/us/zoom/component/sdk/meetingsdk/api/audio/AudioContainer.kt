/*
 * Gives access to the audio operations.
 */
package us.zoom.component.sdk.meetingsdk.api.audio

interface AudioContainer {
    fun getAudioApi(): AudioApi
}
