package app.core.enums

data class EmailInviteInfo(
    val invites: List<EmailInvite>
) {
    /**
     * Determines the appropriate invite state based on the list of invites.
     */
    val connectionStatus: InviteState
        get() {
            // Order matters: more than one invite yields DEMO_USER_MULTI before any status is
            // checked, so a single CONNECTED invite among several is never reported as
            // CONNECTION_CREATED.
            return when {
                invites.size > 1 -> InviteState.DEMO_USER_MULTI
                // An empty list gives null here and falls through to INVITE_SENT.
                invites.firstOrNull()?.status == ConnectionStatus.CONNECTED -> InviteState.CONNECTION_CREATED
                else -> InviteState.INVITE_SENT
            }
        }

    companion object {
        /**
         * Creates an EmailInviteInfo instance with the provided invites or an empty list by default.
         */
        fun create(invites: List<EmailInvite> = emptyList()): EmailInviteInfo {
            return EmailInviteInfo(invites)
        }
    }
}
