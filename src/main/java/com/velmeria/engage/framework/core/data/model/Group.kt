/*
 * Models a group with an id, a name, two hex color strings and an optional photo URL, and can be
 * passed as a Parcelable or Serializable. The color, brush and drawable properties are not stored:
 * each read hands the hex strings to ResourceProvider again. create builds an instance with fixed
 * defaults for every field.
 */
package com.velmeria.engage.framework.core.data.model

import android.graphics.drawable.Drawable
import android.os.Parcelable
import androidx.compose.ui.graphics.Brush
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import app.datetime.ResourceProvider

@Parcelize
data class Group(
    val id: String,
    val name: String,
    val primaryColorHex: String,
    val secondaryColorHex: String,
    val photoUrl: String?,
) : Parcelable, Serializable, KGsonSerializable {
    companion object {
        fun create(
            id: String = "testGroupId",
            name: String = "Verteo Biopharma",
            primaryColor: String = "#854442",
            secondaryColor: String = "#BE9B7B",
            photoUrl: String? = null,
        ): Group = Group(
            id = id,
            name = name,
            primaryColorHex = primaryColor,
            secondaryColorHex = secondaryColor,
            photoUrl = photoUrl
        )
    }

    /** Obtains the URL of a very small image of the group avatar. */
    fun getSmallPhotoUrl(): String? {
        // Appends the suffix to the stored URL, so "avatar" becomes "avatar_sm.png"; a null
        // photoUrl stays null.
        return photoUrl?.let { "${it}_sm.png" }
    }

    /**
     * Only the empty string maps to null, so callers can fall back with ?:. A blank name such as "
     * " is kept.
     */
    val nameOrNull: String?
        get() = name.ifEmpty { null }

    val primaryColorArgb: Int
        get() = ResourceProvider.parseColorHex(primaryColorHex)

    val secondaryColorArgb: Int
        get() = ResourceProvider.parseColorHex(secondaryColorHex)

    /**
     * Primary and secondary hex strings are passed in that order, so swapping the fields reverses
     * the gradient.
     */
    val gradientBrush: Brush
        get() = ResourceProvider.createGradientBrush(primaryColorHex, secondaryColorHex)

    val gradientDrawable: Drawable
        get() = ResourceProvider.createGradientDrawable(primaryColorHex, secondaryColorHex)
}
