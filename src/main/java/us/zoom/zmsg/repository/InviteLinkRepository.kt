package us.zoom.zmsg.repository

/**
 * A channel's invite link, as the invite link screen reads it.
 */
interface InviteLinkRepository
