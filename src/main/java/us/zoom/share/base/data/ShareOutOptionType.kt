package us.zoom.share.base.data

/**
 * value is the string key for each option; label returns the same string. The option setters and
 * checks in ShareProvider take these objects, so each key should stay unique.
 */
sealed class ShareOutOptionType(val value: String) {
    val label: String
        get() = value
    object CameraOption : ShareOutOptionType("SHARE_CAMERA")

    object ImageFromFileOption : ShareOutOptionType("SHARE_IMAGE_FROM_FILE")

    object ScreenOption : ShareOutOptionType("SHARE_SCREEN")

    object UrlOption : ShareOutOptionType("SHARE_URL")

    object ImageOption : ShareOutOptionType("SHARE_IMAGE")

    object NativeFileOption : ShareOutOptionType("SHARE_NATIVE_FILE")

    object BoxOption : ShareOutOptionType("SHARE_BOX")

    object DropboxOption : ShareOutOptionType("SHARE_DROPBOX")

    object SharePointOption : ShareOutOptionType("SHARE_MS_SHAREPOINT")

    object BookmarkOption : ShareOutOptionType("SHARE_BOOKMARK")

    object GoogleDriveOption : ShareOutOptionType("SHARE_GOOGLE_DRIVE")

    object OneDriveOption : ShareOutOptionType("SHARE_ONE_DRIVE")

    object OneDriveBusinessOption : ShareOutOptionType("SHARE_ONE_DRIVE_BUSINESS")

    object CustomScreenOption : ShareOutOptionType("SHARE_CUSTOM_SCREEN")

    object WhiteboardOption : ShareOutOptionType("SHARE_WHITEBOARD")

    object WebviewWhiteboardOption : ShareOutOptionType("SHARE_WEBVIEW_WHITEBOARD")

    /**
     * Prints the object class name, for example "[ShareOutOptionType]: ScreenOption", not the
     * value string.
     */
    override fun toString(): String {
        return "[ShareOutOptionType]: ${this.javaClass.simpleName}"
    }
}
