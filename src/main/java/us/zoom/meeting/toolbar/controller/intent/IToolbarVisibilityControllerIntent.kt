package us.zoom.meeting.toolbar.controller.intent

import androidx.annotation.Keep

/**
 * Interface for toolbar visibility control intents
 */
@Keep
interface IToolbarVisibilityControllerIntent : IToolbarControllerIntent
