package us.zoom.prism.bottomsheet

/**
 * The texts accessibility announces when a bottom sheet reaches each of its resting states.
 */
interface StateAnnouncement {
    fun getExpandedAnnouncement(): String

    fun getHalfExpandedAnnouncement(): String

    fun getCollapsedAnnouncement(): String
}
