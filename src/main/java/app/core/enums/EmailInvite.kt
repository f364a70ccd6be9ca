package app.core.enums

data class EmailInvite(val userRef: UserRef, val status: ConnectionStatus) {
    companion object {
        /**
         * Creates an EmailInvite.
         * Defaults to an HCP reference with ID "1" and a status of INVITED.
         */
        fun createInvite(
            userRef: UserRef = UserRef(UserType.HCP, "1"),
            status: ConnectionStatus = ConnectionStatus.INVITED
        ): EmailInvite = EmailInvite(userRef, status)
    }
}
