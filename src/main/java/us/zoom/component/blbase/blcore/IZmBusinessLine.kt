/*
 * Lists the business lines, each with a process name suffix; nameForOrdinal turns an ordinal back
 * into a constant name.
 */
package us.zoom.component.blbase.blcore

enum class IZmBusinessLine(val processExtName: String) {
    Meeting("conf"),
    Chat("chat"),
    Phone("phone"),
    Clips("zclips");


    companion object {
        /**
         * For example, 2 gives "Phone", and a negative id or 4 and above returns an error text
         * instead of throwing.
         */
        fun nameForOrdinal(id: Int): String {
            IZmBusinessLine.values().let { lines ->
                return if (id >= 0 && id < lines.size) {
                    lines[id].name
                } else {
                    "Error! Invalid Ordinal"
                }
            }
        }
    }
}
