/*
 * Sealed family of stateless singleton intents for hiding the toolbar after autoHideDelayTime.
 * Every object here calls the constructor with no argument, so each carries 5000. The default is a
 * literal and does not read DEFAULT_AUTO_HIDE_DELAY, so changing that constant leaves these
 * intents unchanged. Because the class is sealed, any exhaustive when over it must be updated
 * whenever a subclass is added here.
 */
package us.zoom.meeting.toolbar.controller.intent

/**
 * Intent used to auto-hide the toolbar with a delay
 * @param autoHideDelayTime Delay before hiding the toolbar (default: 5000)
 */
sealed class DelayHideToolbarIntent(
    val autoHideDelayTime: Long = 5000
) : IToolbarVisibilityControllerIntent {
    /**
     * The numbered variants carry no data and differ only by type, so a receiver can tell them
     * apart only with is checks or identity.
     */
    object DelayHideToolbarIntentVariant01 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant02 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant03 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant04 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant05 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant06 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant07 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant08 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant09 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant10 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant11 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant12 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant13 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant14 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant15 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant16 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant17 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant18 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant19 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant20 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant21 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant22 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant23 : DelayHideToolbarIntent()
    object DelayHideToolbarIntentVariant24 : DelayHideToolbarIntent()

    object DelayHideToolbarIntentVariant25 : DelayHideToolbarIntent()

    // Named by the meeting control bar for the event that sends it.
    object AiCompanionOpened : DelayHideToolbarIntent()
    object AudioTypeChanged : DelayHideToolbarIntent()
    object BreakoutTipDismissed : DelayHideToolbarIntent()
    object ConfSessionReady : DelayHideToolbarIntent()
    object Default : DelayHideToolbarIntent()
    object OnKeyDown : DelayHideToolbarIntent()
    object UserEventsChanged : DelayHideToolbarIntent()
    object VideoMuteChanged : DelayHideToolbarIntent()

    /**
     * For an object such as OnKeyDown this yields "[DelayHideToolbarIntent]: OnKeyDown", taking
     * the name from the runtime class.
     */
    override fun toString(): String {
        return "[DelayHideToolbarIntent]: ${this.javaClass.simpleName}"
    }
}
