package com.velmeria.engage.framework.core.data.model

import app.datetime.ResourceProvider
import com.velmeria.myveeva.shared.R
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * An aggregate data structure representing a Channel, which is managed by the messaging service.
 * A channel is a persistent channel for inter-user messaging.
 *
 * @param id The id of the channel
 * @param members List of [Person] objects who are members of the channel
 * @param partial Flag to indicate whether the channel is a partial or full one
 * @param partialEmail The email address of the partial inviting participant
 * @param unreadCount The number of unread messages in the channel
 * @param latestMessage The latest [Message2] created in this channel
 * @param active Flag to indicate that this channel is active
 * @param created The date time this channel was created
 * @param isTestChannel Indicates whether this is a test channel
 */
data class Channel2(
    val id: String,
    val members: List<Person>,
    val partial: Boolean,
    val partialEmail: String?,
    val unreadCount: Int?,
    val latestMessage: Message2?,
    val active: Boolean,
    val created: ZonedDateTime,
    val isTestChannel: Boolean
) {

    /**
     * The modes a channel can be in
     */
    enum class ChannelMode {
        /**
         * OFF, PING and CHAT are the only modes; declaration order sets ordinal and compareTo.
         */
        OFF, PING, CHAT
    }

    /**
     * Queries whether the channel is active
     */
    fun isChannelActive(): Boolean = active

    /**
     * Get the channel created time
     *
     * @return value of channel created
     */
    fun getCreatedDateTime(): ZonedDateTime = created

    /**
     * Get the LocalDateTime this channel was created in the user's local time, as opposed to UTC
     *
     * @return value of channel creation LocalDateTime
     */
    fun getCreatedLocalDateTime(): LocalDateTime =
        LocalDateTime.ofInstant(created.toInstant(), ZoneId.systemDefault())

    /**
     * Find the channel counterpart, the person other than the current user, using their id
     *
     * @param currentUser The currently logged in [Person]
     * @return the user who is the other member in the channel
     */
    fun findCounterpart(
        currentUser: Person
    ): Person? = if (partialEmail.isNullOrEmpty()) {
        // if one of the members is not the current user, they are the counterpart
        members.firstOrNull { it.id != currentUser.id }
    } else {
        // the counterpart of a partial channel is only known by its email address
        Person.createHcp(
            id = partialEmail,
            email = partialEmail
        )
    }

    /**
     * Finds the time of latest activity in the channel
     * @return latest activity/property update time.  If none, then channel creation time
     */
    fun getLastActivityTime(): LocalDateTime =
        latestMessage?.createdLocal ?: getCreatedLocalDateTime()

    /**
     * Gets the text preview for this channel. For a forwarded comment, return the comment.
     * For Content Envelopes, return the text. If no text, return the link url
     *
     * @param currentUserId The id of the currently logged in user
     *
     * @return The preview text, or null if there is none
     */
    fun getPreviewText(currentUserId: String): String? {
        // Without a latest message there is nothing to preview, so the channel shows no text.
        val message = latestMessage ?: return null

        // A forwarded comment takes priority over both the body and any attached content.
        message.forwardedComment?.let { return it }

        // without content, the message's own text is the preview
        if (message.content == null) {
            return message.body
        }

        // Each type casts content to a fixed subclass, so a type string paired with a different
        // content class throws ClassCastException here.
        return when (message.type) {
            "CONTENT_ENVELOPE" -> {
                (message.content as ContentEnvelopeMetadata).fragments.firstOrNull()?.let {
                    // Only the first fragment is used; text wins over the link, and an empty
                    // fragment list gives null.
                    it.text ?: it.linkUrl
                }
            }

            "BRAND_RESOURCE" -> {
                // The sender sees a fixed "sent" string, while everyone else sees a string naming
                // the sender.
                if (currentUserId == message.sender.id) {
                    ResourceProvider.getString(R.string.brandResourceSentPreview)
                } else {
                    ResourceProvider.getString(
                        R.string.brandResourceReceivedPreview,
                        message.sender.displayName
                    )
                }
            }

            "APPROVED_CONTENT" -> {
                (message.content as ApprovedMessageContent).message
            }

            else -> {
                // Unknown types with content have no preview, even when the message has a body.
                null
            }
        }
    }

    /**
     * Factory with sample defaults; the default latest message means a channel built this way has
     * a preview unless null is passed.
     */
    companion object {
        /**
         * Creates a [Channel], using sample values for anything not given
         */
        fun create(
            id: String = "testChannelId",
            members: List<Person> = listOf(Person.createHcp(), Person.createRep(id = "messageSender")),
            partialEmail: String? = null,
            partial: Boolean = false,
            unreadCount: Int? = 0,
            latestMessage: Message2? = Message2.create(),
            active: Boolean = true,
            created: ZonedDateTime = ZonedDateTime.now(),
            isTestChannel: Boolean = false,
        ): Channel2 {
            // partial is passed through independently, so partial and partialEmail can disagree;
            // findCounterpart relies only on partialEmail.
            return Channel2(
                id = id,
                members = members,
                partial = partial,
                partialEmail = partialEmail,
                unreadCount = unreadCount,
                latestMessage = latestMessage,
                active = active,
                created = created,
                isTestChannel = isTestChannel
            )
        }
    }
}
