/*
 * Possible outcomes that FilePreviewHandler.openFileInternal returns when a file is clicked.
 */
package us.zoom.zmsg.chat.filehandle

enum class OnClickFileResult {
    TO_PREVIEW,
    WARNING_NO_PERMISSION,
    NO_HANDLE,
}
