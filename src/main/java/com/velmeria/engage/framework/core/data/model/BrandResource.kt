/*
 * Holds one brand resource as an immutable Parcelable value so it can travel in Android Bundles;
 * the companion factory fills every field with fixed defaults.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.core.enums.ContactChannel
import app.core.enums.ResourceType
import kotlinx.parcelize.Parcelize

@Parcelize
data class BrandResource(
    val id: String,
    val title: String,
    val subheader: String?,
    val icon: ResourceType,
    val value: String,
    val type: ContactChannel,
) : Parcelable {
    companion object {
        /**
         * Takes a non-null subheader although the property is nullable, so instances built here
         * never have a null subheader.
         */
        fun create(
            id: String = "1",
            title: String = "title",
            subheader: String = "subheader",
            icon: ResourceType = ResourceType.INFORMATION,
            value: String = "value",
            type: ContactChannel = ContactChannel.LINK,
        ): BrandResource {
            return BrandResource(
                id = id,
                title = title,
                subheader = subheader,
                icon = icon,
                value = value,
                type = type,
            )
        }
    }
}
