/*
 * Sealed parent type for every intent sent to the share info label.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent

import androidx.annotation.Keep

@Keep
sealed interface IShareInfoLabelIntent {
}
