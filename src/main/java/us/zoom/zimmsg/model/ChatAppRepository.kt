package us.zoom.zimmsg.model

/**
 * The data source of the chat apps (bots) for the chat-app screens' view models.
 */
class ChatAppRepository
