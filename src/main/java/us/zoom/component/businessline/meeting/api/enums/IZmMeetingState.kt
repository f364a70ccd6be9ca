/*
 * Meeting lifecycle states; getNameByOrdinal turns an ordinal into its name, e.g. 4 gives Blocked,
 * while -1 or 10 give an error string.
 */
package us.zoom.component.businessline.meeting.api.enums

public enum class IZmMeetingState {
    Idle,
    Preparing,
    Prepared,
    Ready,
    Blocked,
    Failed,
    Leaving,
    Leaved,
    Releasing,
    Released;

    companion object {
        fun getNameByOrdinal(ordinal: Int): String {
            val values = values()
            return if (ordinal < 0 || ordinal >= values.size) "Error! Invalid Ordinal" else values[ordinal].name
        }
    }
}
