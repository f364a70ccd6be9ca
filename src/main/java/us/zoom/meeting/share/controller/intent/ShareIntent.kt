/*
 * Sealed marker for share controller intents, so a when over it can be exhaustive.
 */
package us.zoom.meeting.share.controller.intent

sealed interface ShareIntent
