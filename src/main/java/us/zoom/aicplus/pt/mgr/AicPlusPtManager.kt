package us.zoom.aicplus.pt.mgr

/**
 * Holds what the outside-meeting AI Companion page shares across its fragments: the name its
 * reusable web view is cached under.
 */
class AicPlusPtManager private constructor() {

    fun getPtAicUniteName(): String = PT_AIC_UNITE_NAME

    companion object {
        private const val PT_AIC_UNITE_NAME = "pt_aic_unite_name"
        private val INSTANCE by lazy { AicPlusPtManager() }

        @JvmStatic
        fun getInstance(): AicPlusPtManager = INSTANCE
    }
}
