/*
 * Room table of each rep's country codes. The composite key allows each code once per rep, and
 * deleting the rep deletes its rows.
 */
package app.data.entity

import androidx.room.Entity
import androidx.room.ForeignKey
import app.datetime.KeepAnnotation

@KeepAnnotation
@Entity(
    tableName = "rep_countries",
    primaryKeys = ["repId", "countryCode"],
    foreignKeys = [ForeignKey(
        entity = RepEntity::class,
        parentColumns = ["id"],
        childColumns = ["repId"],
        onDelete = ForeignKey.CASCADE
    )]
)
data class RepCountry(
    val repId: String,
    val countryCode: String
)
