/*
 * Serializable holder for a dialog's title, message and OK-button text, each of which may be null.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class ActionDialogInfoParam(
    val title: String?,
    val message: String?,
    val okBtnStr: String?
) : Serializable
