/*
 * Mutable holder for a signature's status and its signature string; the factory sets status to
 * DECLINED by default and leaves signature empty.
 */
package app.meeting2

class SignatureState(
    var status: String? = null,
    var signature: String = "") {
    companion object SignatureStateFactory {
        fun create(status: String? = "DECLINED"): SignatureState {
            val signatureState = SignatureState()
            signatureState.status = status
            return signatureState
        }
    }
}
