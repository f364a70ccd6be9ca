package us.zoom.component.sdk.meetingsdk.api.meeting

/**
 * Provides conf inst info of a meeting.
 */
interface ConfInstInfo {
    /**
     * @return whether the current conf inst info is a valid confInstInfo
     */
    fun isValid(): Boolean

    /**
     * Gets the previous value of conf inst info.
     * @return the previous conf inst info.
     */
    val previous: ConfInstInfo

    /**
     * Gets the value of Conference instance Type.
     * @return the value of Conference instance Type
     */
    val confInstType: Int

    /**
     * Gets the value of ROOM id.
     * @return the value of ROOM id
     */
    val roomID: Int
}
