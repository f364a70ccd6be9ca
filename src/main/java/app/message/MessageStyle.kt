/*
 * Lists four message style values, from deemphasized to comment-emphasized.
 */
package app.message

enum class MessageStyle {
    NORMAL,
    DEEMPHASIZED,
    EMPHASIZED,
    COMMENT_EMPHASIZED
}
