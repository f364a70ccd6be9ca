/*
 * Carries one integer argument as a serializable value object.
 */
package us.zoom.component.blbase.blcore.messenger.messages.meeting

import java.io.Serializable

data class Query1Param(
    val param1: Int
): Serializable
