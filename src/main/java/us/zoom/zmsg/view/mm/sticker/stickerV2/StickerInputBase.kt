package us.zoom.zmsg.view.mm.sticker.stickerV2

/**
 * Base of the sticker inputs that are bound to one module's messenger, chat options and navigation.
 */
abstract class StickerInputBase : StickerInputContext()
