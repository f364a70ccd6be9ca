/*
 * Declares a single callback for switching manual meeting captions on or off.
 */
package us.zoom.biz_wrraper.closeCaption.dependentapi

interface ManualCaptionApi {
    fun enableMeetingManualCaption(enbale: Boolean)
}
