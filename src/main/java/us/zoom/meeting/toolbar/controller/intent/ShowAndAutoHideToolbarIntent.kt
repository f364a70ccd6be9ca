/*
 * Sealed family of singleton intents for showing the toolbar and hiding it again after
 * autoHideDelayTime. Here the default comes from DEFAULT_AUTO_HIDE_DELAY, and no object passes an
 * argument. So every object carries that constant's value, 5000, and follows any change to it. The
 * objects implement IToolbarVisibilityControllerIntent and hold no other state, so a receiver
 * distinguishes them by type alone.
 */
package us.zoom.meeting.toolbar.controller.intent

import us.zoom.meeting.toolbar.controller.data.DEFAULT_AUTO_HIDE_DELAY

/**
 * Intent used to show the toolbar and automatically hide it after a delay
 * @param autoHideDelayTime Delay before hiding the toolbar (default: 5000)
 */
sealed class ShowAndAutoHideToolbarIntent(
    val autoHideDelayTime: Long = DEFAULT_AUTO_HIDE_DELAY
) : IToolbarVisibilityControllerIntent {
    /**
     * Variants are compared by identity; adding one here means exhaustive when expressions over
     * this class must be revisited.
     */
    object ShowAndAutoHideToolbarIntentVariant01 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant02 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant03 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant04 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant05 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant06 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant07 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant08 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant09 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant10 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant11 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant12 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant13 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant14 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant15 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant16 : ShowAndAutoHideToolbarIntent()
    object ShowAndAutoHideToolbarIntentVariant17 : ShowAndAutoHideToolbarIntent()
    object ForInterpretationTip : ShowAndAutoHideToolbarIntent()
    object ForMicrophoneTip : ShowAndAutoHideToolbarIntent()

    /**
     * Yields, for example, "[ShowAndAutoHideToolbarIntent]: ForMicrophoneTip", with the name read
     * from the runtime class.
     */
    override fun toString(): String {
        return "[ShowAndAutoHideToolbarIntent]: ${this.javaClass.simpleName}"
    }
}
