package us.zoom.zmsg.view.mm.sticker.stickerV2

/**
 * Base of the chat sticker input views.
 */
abstract class BaseStickerInputView : StickerInputBase()
