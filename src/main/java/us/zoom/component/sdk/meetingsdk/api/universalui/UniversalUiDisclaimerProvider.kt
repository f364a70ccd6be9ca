/*
 * Supplies disclaimer data as a nullable ConfAppProtos message.
 */
package us.zoom.component.sdk.meetingsdk.api.universalui

import com.belrozo.videobox.confapp.ConfAppProtos

interface UniversalUiDisclaimerProvider {
    fun getDisclaimerInfo(): ConfAppProtos.UuiDisclaimerInfo?
}
