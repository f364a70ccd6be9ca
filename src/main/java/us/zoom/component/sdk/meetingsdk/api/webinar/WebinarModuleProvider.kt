package us.zoom.component.sdk.meetingsdk.api.webinar

/**
 * Holds our various webinar classes.
 */
interface WebinarModuleProvider {

    /** Obtains the webinar Q&A instance. */
    val qaController: WebinarQaController

    /** Obtains the webinar attendee instance. */
    val attendeeController: WebinarAttendeeController
}
