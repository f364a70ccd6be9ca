package us.zoom.meeting.advisory.repository.inst

/**
 * The advisory messages of a personal breakout room.
 */
class PboAdvisoryMessageRepository : InstAdvisoryMessageRepository()
