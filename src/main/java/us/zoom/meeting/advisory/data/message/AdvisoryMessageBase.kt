package us.zoom.meeting.advisory.data.message

/**
 * A message the advisory message center can hold and show.
 */
interface AdvisoryMessageBase
