/*
 * Serializable payload wrapping a single URL string for contact selection.
 */
package us.zoom.component.blbase.blcore.messenger.messages.platform

import java.io.Serializable

data class ActionDocShareSelectContactParam(val url: String) : Serializable
