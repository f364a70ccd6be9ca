/*
 * Carries a link's id, display name and url, and can be parceled and marked for Gson
 * serialization.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegLink(
    val id: String,
    val name: String,
    val url: String
) : Parcelable, KGsonSerializable {

    companion object {
        /**
         * Every omitted argument falls back to a fixed sample value, so callers pass only the
         * fields that differ.
         */
        fun create(
            id: String = "testLinkId",
            name: String = "Important Safety Information",
            url: String = "brand.example/safety-information"
        ) = RegLink(id, name, url)
    }
}
