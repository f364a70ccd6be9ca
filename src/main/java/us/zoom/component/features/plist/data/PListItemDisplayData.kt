/*
 * Carries the values one list item shows; every field has a default, so any subset can be given.
 */
package us.zoom.component.features.plist.data

import us.zoom.component.clientbase.uicore.image.ImageData

/**
 * The reaction and the three single icon IDs may be null and default to null.
 */
data class PListItemDisplayData(
    val avatarPath: ImageData = ImageData(),
    val userName: String = "",
    val reactionPath: ImageData? = null,
    val feedbackIconID: Int? = null,
    val audioIconID: Int? = null,
    val videoIconID: Int? = null,
    val statusIconIDs: List<Int> = emptyList(),
)
