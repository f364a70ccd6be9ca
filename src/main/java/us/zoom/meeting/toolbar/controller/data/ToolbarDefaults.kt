package us.zoom.meeting.toolbar.controller.data

/**
 * Default delay time for auto-hiding the toolbar
 */
const val DEFAULT_AUTO_HIDE_DELAY = 5000L
