package com.velmeria.myveeva.shared

/**
 * Bound zero-argument reference to HomeActivity.resetNewUserFlag; each call clears the new-user
 * (welcome modal) flag on the captured activity.
 */
internal class ClearWelcomeModalFlagAction(
    private val receiver: HomeActivity
) : () -> Unit {
    override fun invoke() {
        receiver.resetNewUserFlag()
    }
}
