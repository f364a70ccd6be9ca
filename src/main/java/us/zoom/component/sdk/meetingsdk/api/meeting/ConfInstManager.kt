package us.zoom.component.sdk.meetingsdk.api.meeting

/**
 * The instance manager of {@link ConfInstInfo}.
 */
interface ConfInstManager {

    /**
     * Shared constants for the default arguments of newConfInstInfo.
     */
    companion object {
        /**
         * The largest value stated here for a conf instance type; this interface does not enforce
         * it.
         */
        const val MAX_CONF_INST_TYPE = 9
        /**
         * The default confInstType for newConfInstInfo.
         */
        const val DEFAULT_CONF_INST_TYPE = 0
        /**
         * 0xFFFF is 65535, one above the largest limited room id 0xFFFE (65534), so it cannot
         * collide with a limited id. It is the default roomID for newConfInstInfo.
         */
        const val ANY_ROOM_ID = 0xFFFF
        /**
         * 0xFFFE is 65534, the top of the limited room id range 0-65534 given in the
         * newConfInstInfo doc.
         */
        const val RESERVED_ROOM_ID = 0xFFFE
        /**
         * An Int, while the flag methods on ConfInstStatusProvider take Long.
         */
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Takes no type or room id, unlike newConfInstInfo, which accepts both.
     */
    fun createConfInstInfo(): ConfInstInfo

    /**
     * Create a new ConfInstInfo.
     *
     * @param roomID     the room id could be ANY_ROOM_ID, the limited room id will be 0-65534 (0xFFFE);
     * @return ConfInstInfo the new ConfInstInfo
     */
    fun newConfInstInfo(confInstType: Int = DEFAULT_CONF_INST_TYPE, roomID: Int = ANY_ROOM_ID): ConfInstInfo

    /**
     * Get current ConfInstInfo
     *
     * @return the current ConfInstInfo
     */
    fun getCurrentConfInstInfo(): ConfInstInfo?

    /**
     * Get last ConfInstInfo
     *
     * @return the last ConfInstInfo
     */
    fun getLastConfInstInfo(): ConfInstInfo

    /**
     * Get the most recent ConfInstInfo.
     *
     * @return the most recent ConfInstInfo
     */
    fun getConfInstInfoCache(): ConfInstInfo

    /**
     * Get the status provider of the {@link ConfInstInfo}
     * @return the status provider
     */
    fun getConfStatus(): ConfInstStatusProvider

    /** Waiting-room facts of the conference instances. */
    val waitingRoomInfo: WaitingRoomInfo

    /**
     * Get the controller of the {@link ConfInstInfo}
     * @return the controller
     */
    fun getConfController(): MeetingStatusQuery


    /**
     * Get the active {@link ConfInstInfo}
     */
    fun getActiveConfInstInfo(): ConfInstInfo

    /**
     * Get the pending {@link ConfInstInfo}
     */
    fun getPendingConfInstInfo(): ConfInstInfo
    /**
     * The return type is MeetingControl, while getConfController returns MeetingStatusQuery.
     */
    fun getConfEventBus(): MeetingControl

}
