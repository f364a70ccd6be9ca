package us.zoom.meeting.advisory.repository.inst

/**
 * The advisory messages of a new style breakout room.
 */
class NewBoAdvisoryMessageRepository : InstAdvisoryMessageRepository()
