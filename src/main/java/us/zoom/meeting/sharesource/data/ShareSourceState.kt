package us.zoom.meeting.sharesource.data

/**
 * Each state is a singleton object, so states can be compared by identity.
 */
sealed class ShareSourceState {
    object ShareSourceStateA : ShareSourceState()
    object ShareSourceStateB : ShareSourceState()
    object ShareSourceStateC : ShareSourceState()
    object ShareSourceStateD : ShareSourceState()
    object ShareSourceStateE : ShareSourceState()
    object ShareSourceStateF : ShareSourceState()
    object ShareSourceStateG : ShareSourceState()
    object ShareSourceStateH : ShareSourceState()
    object ShareSourceStateI : ShareSourceState()
    object ShareSourceStateJ : ShareSourceState()
    object ShareSourceStateK : ShareSourceState()
    object ShareSourceStateL : ShareSourceState()
    object ShareSourceStateM : ShareSourceState()

    /**
     * Prints the object name, such as ShareSourceStateA, instead of the default class-and-hash
     * form.
     */
    override fun toString(): String {
        return javaClass.simpleName
    }
}
