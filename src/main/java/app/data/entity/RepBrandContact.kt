/*
 * Room join table pairing rep rows with brand rows; the composite key allows each rep–brand pair
 * only once, and each pair carries an integer sortOrder.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

/**
 * Deleting either the rep or the brand cascades to remove its links, and the two indexes serve
 * lookups by each column.
 */
@KeepAnnotation
@Entity(
    tableName = "rep_brand_contacts",
    primaryKeys = ["repId", "brandId"],
    foreignKeys = [
        ForeignKey(
            entity = RepEntity::class,
            parentColumns = ["id"],
            childColumns = ["repId"],
            onDelete = ForeignKey.CASCADE
        ),
        ForeignKey(
            entity = BrandEntity::class,
            parentColumns = ["id"],
            childColumns = ["brandId"],
            onDelete = ForeignKey.CASCADE
        )
    ],
    indices = [Index("repId"), Index("brandId")]
)
data class RepBrandContact(
    val repId: String,
    val brandId: String,
    val sortOrder: Int
)
