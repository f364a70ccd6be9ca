package us.zoom.zimmsg.event

class TabSelectionEvent(
    /**
     * tab id, starting from 0
     */
    var tab: Int
) {
    companion object {
        /**
         * Zero is the first tab, since tab ids start from 0.
         */
        val DEFAULT_TAB = 0
    }
}
