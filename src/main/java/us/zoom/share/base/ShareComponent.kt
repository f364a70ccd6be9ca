/*
 * Serves as the single entry point for share features: callers read one of five util objects, each
 * built lazily on first access around one shared ProviderManager. The utils reach meeting
 * providers through that manager. The manager returns whatever initProviders last stored in three
 * nullable fields, or a no-op provider when a field is still null. Its getters read those fields
 * on every access rather than caching them. confInstanceType is a plain stored value, logged only
 * when it changes.
 */
package us.zoom.share.base

import us.zoom.core.helper.LogHelper
import us.zoom.share.base.provider.ShareFeatureProvider
import us.zoom.share.base.provider.ShareProvider
import us.zoom.share.base.provider.ShareServiceProvider
import us.zoom.share.base.provider.ShareUiProvider
import us.zoom.share.base.utils.AnnotationUtilImpl
import us.zoom.share.base.utils.CommonShareUtilImpl
import us.zoom.share.base.utils.FullScreenModeUtilImpl
import us.zoom.share.base.utils.NormalInfoUtilImpl
import us.zoom.share.base.utils.ShareOutUtilImpl

object ShareComponent : ShareComponentApi {

    private val TAG = "ShareComponent"

    /**
     * Built once under Kotlin's default synchronized lazy mode and passed to every util below, so
     * all utils see the same provider lookup.
     */
    private val providerManager by lazy { ProviderManager() }

    /**
     * LazyThreadSafetyMode.NONE builds the instance on first read without locking; later reads
     * return that same instance.
     */
    private val fullScreenModeUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        FullScreenModeUtilImpl(providerManager)
    }

    private val normalInfoUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        NormalInfoUtilImpl(providerManager)
    }

    private val shareCommonUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        CommonShareUtilImpl(providerManager)
    }

    private val shareOutUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        ShareOutUtilImpl(providerManager)
    }

    private val annotationUtilImpl by lazy(LazyThreadSafetyMode.NONE) {
        AnnotationUtilImpl(providerManager)
    }

    /**
     * Written only by initProviders; while null, ProviderManager substitutes its no-op default for
     * the matching role.
     */
    private var statusProvider: ShareFeatureProvider? = null
    private var shareProvider: ShareProvider? = null
    private var annotationProvider: ShareUiProvider? = null

    /**
     * Starts at 1; the setter ignores writes of the current value and logs each real change at
     * error level, e.g. "from 1 to 4".
     */
    override var confInstanceType: Int = 1
        set(value) {
            if (field != value) {
                LogHelper.e(TAG, "[confInstanceType] from $field to $value")
                field = value
            }
        }

    /**
     * Replaces all three providers together; a second call overwrites the first, and nothing here
     * resets them to the no-op defaults.
     */
    override fun initProviders(
        meetingStatusProvider: ShareFeatureProvider,
        meetingShareProvider: ShareProvider,
        meetingAnnotationProvider: ShareUiProvider
    ) {
        LogHelper.e(TAG, "[initProviders]")
        statusProvider = meetingStatusProvider
        shareProvider = meetingShareProvider
        annotationProvider = meetingAnnotationProvider
    }

    /**
     * Each of these getters returns the single lazily created instance, so repeated reads never
     * build a new util.
     */
    override val shareOutUtil get() = shareOutUtilImpl

    override val normalInfoUtil get() = normalInfoUtilImpl

    override val fullScreenModeUtil get() = fullScreenModeUtilImpl

    override val commonShareUtil get() = shareCommonUtilImpl

    override val annotationUtil get() = annotationUtilImpl

    // Falls back to no-op providers until initProviders has been called.
    private class ProviderManager : ShareServiceProvider {

        /**
         * Each no-op default is created only the first time its slot is read while the matching
         * field is still null.
         */
        private val defaultStatusProvider by lazy(LazyThreadSafetyMode.NONE) { NoOpMeetingStatusProvider() }
        private val defaultShareProvider by lazy(LazyThreadSafetyMode.NONE) { NoOpMeetingShareProvider() }
        private val defaultAnnotationProvider by lazy(LazyThreadSafetyMode.NONE) { NoOpMeetingAnnotationProvider() }
        /**
         * Qualified with ShareComponent because the bare name would resolve to this overriding
         * property itself and recurse.
         */
        override val shareProvider get() = ShareComponent.shareProvider ?: defaultShareProvider
        override val shareFeatureProvider get() = statusProvider ?: defaultStatusProvider
        override val shareUiProvider get() = annotationProvider ?: defaultAnnotationProvider
    }
}
