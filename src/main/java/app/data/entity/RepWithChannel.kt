/*
 * Pairs an embedded rep record with the channel joined through ChannelRep rows and hands both to
 * toRep for conversion.
 */
package app.data.entity

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation
import app.datetime.KeepAnnotation

@KeepAnnotation
data class RepWithChannel(
    @Embedded
    val rep: RepWithGroupAndBrands,
    @Relation(
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = ChannelRep::class,
            parentColumn = "repId",
            entityColumn = "channelId"
        )
    )
    val channel: ChannelEntity?,
) {
    fun getRepEntity() = rep.rep
    /**
     * No ChannelRep row leaves channel null, passing a null ID.
     */
    fun toPersonRep() = rep.toRep(channel?.id)
}
