/*
 * Lists the causes that ask the toolbar to flip between shown and hidden, as singleton values of
 * one sealed type. Each value also carries an auto-hide delay taken from the constructor. A
 * receiver can branch on which object arrived and read that delay from it.
 */
package us.zoom.meeting.toolbar.controller.intent

/**
 * None of the objects listed here passes a value, so every one of them reports the default of
 * 5000. A subtype that needs another delay has to pass it to this constructor. The value is fixed
 * for the object's lifetime because an object is built once.
 */
sealed class SwitchToolbarVisibilityIntent(val autoHideDelayTime: Long = 5000L) : IToolbarVisibilityControllerIntent {
    object SwitchVisibilityOnThreeFingersDoubleTap : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnScreenSharingStatusChange : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnThreeFingersSingleTap : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnMeetingNavButtonClicked : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoOpenStatusChange : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnSingleTap : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnDoubleClick : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnFullControlAnnotation : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnBackPressed : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnTwoFingerDrag : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnImeiPadFirstResponder : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnCROFragmentShow : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnQuickSwitchShareDisplay : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnReadyDrawGL : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoViewCreated : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnCROFragmentCreateView : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnMeetingScreenVisibleForAccessibility : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnClosedDriverMode : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoPlayerNativeStateChanged : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoPlayerOpenFileSuccessful : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoPlayerExitSuccessful : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoPlayerControllerPressed : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnVideoPlayerClosePressed : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnOnStartSchedule : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnStopSchedule : SwitchToolbarVisibilityIntent()

    /**
     * Although its name says "show", this object belongs to the switch family, so it is matched as
     * a switch intent.
     */
    object ShowToolbarAfterPollClosed : SwitchToolbarVisibilityIntent()
    object SwitchVisibilityOnTouchOutSide : SwitchToolbarVisibilityIntent()

    // Named by the meeting control bar for the event that sends it.
    object Toggle : SwitchToolbarVisibilityIntent()
    object OnAnchorClicked : SwitchToolbarVisibilityIntent()

    /**
     * The label reads, for example, "[SwitchToolbarVisibilityIntent]: Toggle".
     */
    override fun toString(): String {
        return "[SwitchToolbarVisibilityIntent]: ${this.javaClass.simpleName}"
    }
}
