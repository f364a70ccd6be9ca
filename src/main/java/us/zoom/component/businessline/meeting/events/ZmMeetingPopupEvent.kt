/*
 * Popup show or dismiss requests; the two subclasses carry the same action but can be matched
 * separately by type.
 */
package us.zoom.component.businessline.meeting.events

sealed class ZmMeetingPopupEvent {
    abstract val action: Action

    enum class Action {
        SHOW,
        DISMISS
    }

    class PopupActionEvent(override val action: Action) : ZmMeetingPopupEvent()
    class AltPopupActionEvent(override val action: Action) : ZmMeetingPopupEvent()
}
