package us.zoom.component.blbase.blcore.messenger

/**
 * ipc mode of a business line
 */
enum class IZmBusinessLineIPCMode {

    /**
     * no ipc mode
     */
    None,

    /**
     * ipc mode, business line uses aidl
     */
    AIDL,

    /**
     * ipc mode, business line uses broadcasts
     */
    Broadcast;

    companion object {
        /**
         * This never throws. An ordinal outside 0 until the number of values returns an error text
         * instead of a name.
         */
        fun nameOf(ordinal: Int): String {
            return IZmBusinessLineIPCMode.values().run {
                // For example, nameOf(2) returns "Broadcast", while nameOf(3) and nameOf(-1)
                // return the error text.
                if (ordinal >= 0 && ordinal < size) this[ordinal].name else "Error! Invalid Ordinal"
            }
        }
    }
}
