package us.zoom.meeting.advisory.repository.inst

/**
 * The advisory messages of the main meeting.
 */
class DefaultAdvisoryMessageRepository : InstAdvisoryMessageRepository()
