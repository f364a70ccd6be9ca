package us.zoom.zmsg.view.mm.sticker.stickerV2

/**
 * The sticker input context a module uses when no screen supplies its own.
 */
abstract class BaseStickerInputDefaultContext : StickerInputContext()
