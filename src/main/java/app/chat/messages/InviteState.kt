/*
 * Lists five named states; their ordinals follow declaration order, so reordering them changes
 * ordinal and compareTo results.
 */
package app.chat.messages

public enum class InviteState {
    CONNECT,

    INVITE_SENT,

    NONE,

    SENDING_INVITE,

    VIEW_ACCOUNT
}
