package us.zoom.component.blbase.blcore.messenger

/**
 * thread mode in which a listener or receiver is called
 */
enum class IZmBusinessLineThreadMode {

    /**
     * thread mode, unspecified
     */
    Unspecified,

    /**
     * thread mode, main thread
     */
    Main,

    /**
     * thread mode, worker thread
     */
    Worker;

    companion object {
        /**
         * A missing thread mode extra of -1 maps to the error text here, not to Unspecified.
         */
        fun nameOf(ordinal: Int): String {
            return IZmBusinessLineThreadMode.values().run {
                if (ordinal >= 0 && ordinal < size) this[ordinal].name else "Error! Invalid Ordinal"
            }
        }
    }
}
