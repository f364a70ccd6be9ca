/*
 * Lists every cause for which the meeting toolbar can be asked to show, as stateless singleton
 * values of one sealed type that the visibility controller's intent interface accepts. None of the
 * values carries data, so a receiver tells them apart only by which object it got, usually with an
 * exhaustive when. The shared toString turns any of them into a readable log label.
 */
package us.zoom.meeting.toolbar.controller.intent

/**
 * Being sealed, the set of subtypes is fixed where the class is compiled, so a when over a
 * ShowToolbarIntent with no else branch must name every object here. Adding an object breaks such
 * a when until it handles the new case.
 */
sealed class ShowToolbarIntent : IToolbarVisibilityControllerIntent {
    object ShowToolbarAfterConfChanged : ShowToolbarIntent()
    object ShowToolbarAfterScreenIdleTimeChanged : ShowToolbarIntent()
    object ShowToolbarAfterUserManuallyClickMeetingScene : ShowToolbarIntent()
    object ShowToolbarAfterKeyDownLisChanged : ShowToolbarIntent()
    object ShowToolbarAfterGRBBottomBarClicked : ShowToolbarIntent()
    object ShowToolbarAfterTopBarChanged : ShowToolbarIntent()
    object ShowToolbarAfterActiveVideoChanged : ShowToolbarIntent()
    object ShowToolbarAfterConfObserverChange : ShowToolbarIntent()
    object ShowToolbarAfterChatShown : ShowToolbarIntent()
    object ShowToolbarAfterReadyDrawGLView : ShowToolbarIntent()
    object ShowToolbarAfterWaitingRoomStateForThirdPartyChanged : ShowToolbarIntent()
    object ShowToolbarOnManuallySwitchFloatVideo : ShowToolbarIntent()
    object ShowToolbarOnTrackMeetingAccessibilityEvent : ShowToolbarIntent()
    object ShowToolbarOnReceiveFullControlAnnotationEvent : ShowToolbarIntent()
    object ShowToolbarWhileClickFissionRoom : ShowToolbarIntent()
    object ShowToolbarWhileClickFissionRoomAgain : ShowToolbarIntent()
    object ShowToolbarWhileChatBubbleShown : ShowToolbarIntent()
    object ShowToolbarWhileUserTapScreen : ShowToolbarIntent()
    object ShowToolbarWhileUserTrayOutSpotlightVideo : ShowToolbarIntent()
    object ShowToolbarWhileJustChangeSpotlightVideo : ShowToolbarIntent()
    object ShowToolbarOnChangeMultiPinStatus : ShowToolbarIntent()
    object ShowToolbarWhileJustStartNewRing : ShowToolbarIntent()
    object ShowToolbarOnGenericEvent : ShowToolbarIntent()

    // Named by the meeting control bar for the event that sends it.
    object BackstageTip : ShowToolbarIntent()
    object BreakoutTip : ShowToolbarIntent()
    object CoHostChanged : ShowToolbarIntent()
    object ConfSessionReady : ShowToolbarIntent()
    object HostChanged : ShowToolbarIntent()
    object LeaveDriveScene : ShowToolbarIntent()
    object LobbyTip : ShowToolbarIntent()
    object MultitaskingItemSwitched : ShowToolbarIntent()
    object QaAnswerReceived : ShowToolbarIntent()
    object QaMeetingAnswerReceived : ShowToolbarIntent()
    object QaQuestionReceived : ShowToolbarIntent()
    object ShowSideCar : ShowToolbarIntent()
    object WebinarCardShown : ShowToolbarIntent()
    /**
     * These numbered objects hold no state and behave like the named ones above. Only their
     * identity separates them, so keep each name unique and don't merge two of them, or a receiver
     * can no longer tell their sources apart.
     */
    object ShowToolbarIntent2 : ShowToolbarIntent()
    object ShowToolbarIntent3 : ShowToolbarIntent()
    object ShowToolbarIntent5 : ShowToolbarIntent()
    object ShowToolbarIntent12 : ShowToolbarIntent()
    object ShowToolbarIntent18 : ShowToolbarIntent()
    object ShowToolbarIntent19 : ShowToolbarIntent()
    object ShowToolbarIntent20 : ShowToolbarIntent()
    object ShowToolbarIntent21 : ShowToolbarIntent()
    object ShowToolbarIntent23 : ShowToolbarIntent()
    object ShowToolbarIntent04 : ShowToolbarIntent()
    object ShowToolbarIntent08 : ShowToolbarIntent()
    object ShowToolbarIntent11 : ShowToolbarIntent()
    object ShowToolbarIntent13 : ShowToolbarIntent()
    object ShowToolbarIntent14 : ShowToolbarIntent()
    object ShowToolbarIntent15 : ShowToolbarIntent()

    // Shown on a change of the meeting's state, when the repository allows it.
    object MeetingStateChanged : ShowToolbarIntent()
    object ShareStateChanged : ShowToolbarIntent()
    object VideoStateChanged : ShowToolbarIntent()
    object LayoutChanged : ShowToolbarIntent()
    object OrientationChanged : ShowToolbarIntent()
    object ViewModeChanged : ShowToolbarIntent()

    // Shown on the user's or the accessibility service's request, when the repository allows it.
    object UserRequest : ShowToolbarIntent()
    object AccessibilityRequest : ShowToolbarIntent()

    /**
     * Every object inherits this label, since a plain Kotlin object gets no generated toString.
     * For UserRequest, javaClass.simpleName gives just the nested name, so the label reads
     * "[ShowToolbarIntent]: UserRequest".
     */
    override fun toString(): String {
        return "[ShowToolbarIntent]: ${this.javaClass.simpleName}"
    }
}
