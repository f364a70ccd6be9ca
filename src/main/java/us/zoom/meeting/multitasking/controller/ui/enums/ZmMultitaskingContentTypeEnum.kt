package us.zoom.meeting.multitasking.controller.ui.enums

/**
 * What the multitasking container shows; NONE when it shows nothing.
 */
enum class ZmMultitaskingContentTypeEnum {
    NONE
}
