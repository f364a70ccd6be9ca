package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent

/**
 * Control intents for share info label visibility and state.
 */
sealed class ShareInfoControlIntent : IShareInfoLabelIntent {


    /**
     * Prints the subtype name, for example "[ShareInfoControlIntent] Show".
     */
    override fun toString(): String {
        return "[ShareInfoControlIntent] ${this::class.java.simpleName}"
    }
    /**
     * Show/Hide intent for share info label.
     */
    object Show : ShareInfoControlIntent()

    /**
     * Hide is separate from VisibilityChanged, which reports the visibility rather than requesting
     * it.
     */
    object Hide : ShareInfoControlIntent()

    /**
     * Visibility changed intent for share info label.
     *
     * @param isVisible The visibility state of the share info label
     */
    class VisibilityChanged(val isVisible: Boolean) : ShareInfoControlIntent()
}
