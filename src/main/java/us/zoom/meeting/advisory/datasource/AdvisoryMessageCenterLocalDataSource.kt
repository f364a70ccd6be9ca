package us.zoom.meeting.advisory.datasource

import us.zoom.zmdb.ZMDB

/**
 * Whether this client shows advisory messages through the message center, kept in the local
 * settings store.
 */
class AdvisoryMessageCenterLocalDataSource {

    companion object {
        private const val KEY_MESSAGE_CENTER_ENABLED = "advisory_message_center_enabled"
        private const val GROUP = "zmdb_section_sp"
    }

    fun isMessageCenterEnabled(): Boolean =
        ZMDB.getInstance().getIntInGroup(KEY_MESSAGE_CENTER_ENABLED, GROUP, 0) == 1

    fun setMessageCenterEnabled(enabled: Boolean) {
        ZMDB.getInstance().putIntInGroup(KEY_MESSAGE_CENTER_ENABLED, GROUP, if (enabled) 1 else 0)
    }
}
