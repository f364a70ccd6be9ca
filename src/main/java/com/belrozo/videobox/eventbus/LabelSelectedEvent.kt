package com.belrozo.videobox.eventbus

/**
 * Posted when a call-out label is picked (typed in the label dialog): the label and its type (4: other).
 */
class LabelSelectedEvent(val label: String, val labelType: Int)
