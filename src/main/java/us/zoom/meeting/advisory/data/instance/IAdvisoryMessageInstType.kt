package us.zoom.meeting.advisory.data.instance

/**
 * The conference instance an advisory message repository serves: the main meeting, a personal
 * breakout room, the webinar backstage (green room), or a new or old style breakout room.
 */
sealed interface IAdvisoryMessageInstType {
    object DefaultType : IAdvisoryMessageInstType
    object PboType : IAdvisoryMessageInstType
    object GreenRoomType : IAdvisoryMessageInstType
    object NewBoType : IAdvisoryMessageInstType
    object OldBoType : IAdvisoryMessageInstType
}
