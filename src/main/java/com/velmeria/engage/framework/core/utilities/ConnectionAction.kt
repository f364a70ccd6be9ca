/*
 * Parcelable value holding an optional invite URL, null when none is given.
 */
package com.velmeria.engage.framework.core.utilities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectionAction(
    val inviteUrl: String? = null
) : Parcelable
