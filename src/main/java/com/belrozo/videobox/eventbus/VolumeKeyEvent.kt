package com.belrozo.videobox.eventbus

/**
 * Posted on the event bus when a volume key is pressed, so a shown player can react.
 */
class VolumeKeyEvent
