package us.zoom.proguard

/**
 * A text shown as a link of the given [type]; each of [icons] is drawn where its tag stands in [text].
 */
open class ZmLinkText @JvmOverloads constructor(
    val text: String,
    val type: Int,
    val icons: List<LinkIconSpan> = emptyList()
)
