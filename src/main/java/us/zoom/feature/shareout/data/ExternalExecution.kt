package us.zoom.feature.shareout.data

/**
 * Represents external execution requests
 */
sealed class ExternalExecution {
    /**
     * The label shows only the simple class name, so OpenUrl and ShareBlockedAlert log without
     * their url or tag.
     */
    override fun toString(): String = "[ExternalExcution]: ${this.javaClass.simpleName}"

    /**
     * Objects compare by identity, so a `when` over this sealed class can match them without an
     * else branch.
     */
    object Idle : ExternalExecution()

    object Start : ExternalExecution()

    object Stop : ExternalExecution()

    object Pause : ExternalExecution()

    object Resume : ExternalExecution()

    object Finish : ExternalExecution()

    object Retry : ExternalExecution()

    /**
     * Open blocked share alert
     * @param shareOutBlockedAlertStateTag Tag of the blocked alert state
     */
    class ShareBlockedAlert(val shareOutBlockedAlertStateTag: String) : ExternalExecution()

    /** Open given URL
     * @param url Target URL
     */
    class OpenUrl(val url: String) : ExternalExecution()

    object Cancel : ExternalExecution()

    object Reset : ExternalExecution()
}
