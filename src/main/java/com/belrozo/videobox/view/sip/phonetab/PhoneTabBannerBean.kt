package com.belrozo.videobox.view.sip.phonetab

/**
 * What one phone tab banner shows: its type (which orders the queue), texts, an optional checkbox, its
 * actions and, while several banners wait, its place among them ("2/3").
 */
class PhoneTabBannerBean @JvmOverloads constructor(
    val bannerType: PhoneTabBannerType,
    val contentText: CharSequence?,
    val titleText: CharSequence? = null,
    val subContentText: CharSequence? = null,
    val checkBoxLabel: String? = null,
    val actionItems: List<ClickableAction> = emptyList(),
    val bannerListener: BannerListener? = null,
) {
    /** Told when the banner comes on screen. */
    fun interface BannerListener {
        fun onShow()
    }

    /** "index/count" while more than one banner is queued; null for a lone banner. */
    var pageCount: String? = null

    /** Whether accessibility focus moves to the banner when it is drawn. */
    var requestAxFocus: Boolean = false

    val pageCountText: CharSequence?
        get() = pageCount
}
