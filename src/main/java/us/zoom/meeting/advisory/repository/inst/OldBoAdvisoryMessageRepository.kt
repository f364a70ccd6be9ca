package us.zoom.meeting.advisory.repository.inst

/**
 * The advisory messages of an old style breakout room.
 */
class OldBoAdvisoryMessageRepository : InstAdvisoryMessageRepository()
