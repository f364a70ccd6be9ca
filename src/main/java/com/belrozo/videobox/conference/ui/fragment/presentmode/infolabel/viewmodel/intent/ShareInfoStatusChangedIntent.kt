package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent

/**
 * Status changed intents for share source events.
 */
sealed class ShareInfoStatusChangedIntent : IShareInfoLabelIntent {
    /**
     * Called when share started.
     */
    object ShareStarted : ShareInfoStatusChangedIntent()

    /**
     * Called when share stopped.
     */
    object ShareStopped : ShareInfoStatusChangedIntent()

    /**
     * Called when share resumed from paused state.
     */
    object ShareResumed : ShareInfoStatusChangedIntent()

    /**
     * Prints the subtype name, for example "[ShareInfoStatusChangedIntent] ShareStarted".
     */
    override fun toString(): String {
        return "[ShareInfoStatusChangedIntent] ${this::class.java.simpleName}"
    }
}
