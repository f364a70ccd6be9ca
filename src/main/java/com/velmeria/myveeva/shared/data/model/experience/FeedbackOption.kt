/*
 * One feedback entry with an id, text and field, all mutable; unset values stay 0 or null, and
 * @Parcelize makes it Parcelable.
 */
package com.velmeria.myveeva.shared.data.model.experience

import android.os.Parcelable
import com.velmeria.myveeva.shared.data.GsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedbackOption(
    var id: Int = 0,
    var text: String? = null,
    var field: String? = null
) : GsonSerializable, Parcelable
