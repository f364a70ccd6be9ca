package moreactions

/**
 * Enumerates the supported states of the More Actions card.
 */
enum class MoreActionType {
    /**
     * Show the content used to connect.
     */
    CONNECT,

    /**
     * Show the content used to disconnect.
     */
    DISCONNECT,

    /**
     * Show the content used after an invitation has already been sent.
     */
    INVITE_SENT
}
