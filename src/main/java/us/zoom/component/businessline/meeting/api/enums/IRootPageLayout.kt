/*
 * Root page layouts; getNameByOrdinal maps an ordinal to its name, e.g. 2 gives Gallery and 3
 * gives an error string.
 */
package us.zoom.component.businessline.meeting.api.enums

public enum class IRootPageLayout {
    None,
    Speaker,
    Gallery;

    companion object {
        fun getNameByOrdinal(ordinal: Int): String {
            val values = values()
            return if (ordinal < 0 || ordinal >= values.size) "Error! Invalid Ordinal" else values[ordinal].name
        }
    }
}
