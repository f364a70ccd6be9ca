package us.zoom.meeting.advisory.repository.inst

/**
 * The advisory messages of the webinar backstage (green room).
 */
class GreenRoomAdvisoryMessageRepository : InstAdvisoryMessageRepository()
