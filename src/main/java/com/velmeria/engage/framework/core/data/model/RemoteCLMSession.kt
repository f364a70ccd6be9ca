/*
 * Models a remote session with a pin, one presenter and a list of participants, bounded by start
 * and expiration times. isExpired checks the current clock against expiration, so the same
 * instance can report different results over time. create fills omitted arguments with sample
 * defaults, including an expiration one day after the call.
 */
package com.velmeria.engage.framework.core.data.model

import android.os.Parcelable
import app.datetime.DateFormatter
import com.velmeria.engage.framework.core.utilities.json.KGsonSerializable
import java.time.LocalDateTime
import java.time.ZonedDateTime
import kotlinx.parcelize.Parcelize

@Parcelize
data class RemoteCLMSession(
    val id: String,
    val pin: String,
    val presenter: Person.Rep,
    val participants: List<Person.HCP>,
    val start: ZonedDateTime,
    val expiration: ZonedDateTime
) : Parcelable, KGsonSerializable {

    /**
     * Returns false at the exact expiration instant, because isAfter is strict.
     */
    fun isExpired(): Boolean = ZonedDateTime.now().isAfter(expiration)

    fun startLocalDateTime(): LocalDateTime = DateFormatter.toLocalDateTime(start)

    companion object {
        fun create(
            id: String = "testSessionId",
            pin: String = "123456",
            presenter: Person.Rep = Person.createRep(),
            participants: List<Person.HCP> = listOf(Person.createHcp()),
            start: ZonedDateTime = ZonedDateTime.now(),
            expiration: ZonedDateTime = ZonedDateTime.now().plusDays(1)
        ) = RemoteCLMSession(
            id, pin, presenter, participants, start, expiration
        )
    }
}
