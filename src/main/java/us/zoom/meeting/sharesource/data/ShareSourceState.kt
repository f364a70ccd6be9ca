/*
 * Lists the share, viewing and control states a share source can report as data-free singleton
 * objects. A state is therefore checked by identity or with an exhaustive when.
 */
package us.zoom.meeting.sharesource.data

sealed class ShareSourceState {
    /**
     * Start and stop, or enabled and disabled, are separate objects rather than flags.
     */
    object ShareStarted : ShareSourceState()
    object ShareStopped : ShareSourceState()
    object ViewingStarted : ShareSourceState()
    object ViewingStopped : ShareSourceState()
    object ViewEnabled : ShareSourceState()
    object ViewDisabled : ShareSourceState()
    object ControlEnabled : ShareSourceState()
    object ControlDisabled : ShareSourceState()
    object ShareControlRequested : ShareSourceState()
    object NewSourceViewable : ShareSourceState()
    object SourceClosed : ShareSourceState()
    object SessionCompleted : ShareSourceState()
    object SynchronizeSpecific : ShareSourceState()

    /**
     * Prints the object name, such as ShareStarted, instead of the default class-and-hash
     * form.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
