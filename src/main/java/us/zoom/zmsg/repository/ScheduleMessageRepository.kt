package us.zoom.zmsg.repository

/**
 * The messenger's scheduled messages, as the drafts and scheduled-message screens read them.
 */
interface ScheduleMessageRepository
