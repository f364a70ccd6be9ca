package us.zoom.zimmsg.model

/**
 * The team chat pages whose launch and data loading are tracked.
 */
enum class IMPage {
    BOOKMARK
}
