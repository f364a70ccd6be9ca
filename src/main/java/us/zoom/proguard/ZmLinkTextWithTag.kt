package us.zoom.proguard

/**
 * A [ZmLinkText] whose icon tags are part of the text.
 */
class ZmLinkTextWithTag @JvmOverloads constructor(
    text: String,
    type: Int,
    icons: List<LinkIconSpan> = emptyList()
) : ZmLinkText(text, type, icons)
