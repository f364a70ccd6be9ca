package us.zoom.captions

import us.zoom.uicommon.activity.ZMActivity

/**
 * The captions feature of the meeting: one container of its repositories, use cases and handlers,
 * shared by the caption callbacks and screens.
 */
class ZmCaptionServiceImpl private constructor() {

    private val _captionDIContainer: ZmCaptionDIContainer by lazy { ZmCaptionDIContainer() }

    fun getCaptionDIContainer(): ZmCaptionDIContainer = _captionDIContainer

    /** Live text translation started: the translation handler may show the captions-on tip. */
    fun onTextTranslationStarted(activity: ZMActivity) {
        _captionDIContainer.getTranslationHandler().onTextTranslationStarted(activity)
    }

    companion object {
        private val INSTANCE: ZmCaptionServiceImpl by lazy { ZmCaptionServiceImpl() }

        @JvmStatic
        fun getInstance(): ZmCaptionServiceImpl = INSTANCE
    }
}
