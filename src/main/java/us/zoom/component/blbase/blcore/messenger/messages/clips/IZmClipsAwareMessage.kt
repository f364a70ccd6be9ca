/*
 * Lists clips-related message kinds and maps an ordinal back to its constant name.
 */
package us.zoom.component.blbase.blcore.messenger.messages.clips

enum class IZmClipsAwareMessage {
    QUERY_IS_IN_FRONT,
    ACTION_STOP_ZCLIPS_WITH_CLEAN_UP;

    companion object {
        fun nameOf(ordinal: Int): String {
            val values = values()

            // For example, 1 gives ACTION_STOP_ZCLIPS_WITH_CLEAN_UP, while 2 or -1 give the error
            // text.
            return if (ordinal >= 0 && ordinal < values.size) {
                values[ordinal].name
            } else {
                "Error! Invalid Ordinal"
            }
        }
    }
}
