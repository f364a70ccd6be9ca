package us.zoom.meeting.toolbar.controller.intent

import androidx.annotation.Keep

/**
 * Marker interface for all toolbar controller intents
 */
@Keep
interface IToolbarControllerIntent
