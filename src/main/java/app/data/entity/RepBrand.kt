/*
 * Room join table that assigns brands to reps, with a sortOrder for each pair. The composite key
 * allows each brand once per rep, and deleting either the rep or the brand removes the row.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import app.datetime.KeepAnnotation

@Entity(
    tableName = "rep_brands",
    primaryKeys = ["repId", "brandId"],
    indices = [Index("repId"), Index("brandId")],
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
    ]
)
@KeepAnnotation
data class RepBrand(
    val repId: String,
    val brandId: String,
    val sortOrder: Int
) {
    companion object {
        /**
         * Positional factory that is the same as calling the constructor; sortOrder is stored as
         * given, with no range check.
         */
        fun create(repId: String, brandId: String, sortOrder: Int): RepBrand {
            return RepBrand(
                repId,
                brandId,
                sortOrder
            )
        }
    }
}
