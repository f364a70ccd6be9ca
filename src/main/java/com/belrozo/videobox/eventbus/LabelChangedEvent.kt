package com.belrozo.videobox.eventbus

/**
 * Posted when the call-out label screen closes: the label and label type chosen there (0 none, 1 mobile, 2 home, 3 office, 4 other).
 */
class LabelChangedEvent(val label: String, val labelType: Int)
