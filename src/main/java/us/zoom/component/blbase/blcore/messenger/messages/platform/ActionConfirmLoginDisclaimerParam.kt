/*
 * Serializable payload carrying the single boolean isAgree.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionConfirmLoginDisclaimerParam(val isAgree: Boolean) : Serializable
