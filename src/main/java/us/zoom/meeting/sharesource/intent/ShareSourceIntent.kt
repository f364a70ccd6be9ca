package us.zoom.meeting.sharesource.intent

/**
 * Intent 基础接口
 */
sealed interface ShareSourceIntent
