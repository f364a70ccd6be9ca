/*
 * Serializable folder record with a required id, an optional name and flag, and isRoot defaulting
 * to false.
 */
package com.belrozo.videobox.model

import java.io.Serializable

data class ZmFolder(
    val id: String,
    val name: String? = null,
    val isZoomNormalSearchWithout3rdPartyFileIntegration: Boolean? = null,
    val isRoot: Boolean = false,
) : Serializable
