/*
 * Wires the share presenter implementation into ShareOutManager and lets an activity be bound to
 * its lifecycle. initialize passes ShareOutManager a factory, and each call of that factory builds
 * a new SharePresenterApiImpl. Every such wrapper reads the same three lazily created singletons,
 * so state kept in them is shared across all wrappers. launchShareUi reaches that same meeting
 * status instance to bind the activity.
 */
package com.belrozo.videobox.conference.ui.share.presenter

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.VideoBoxApplication
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.ShareOutManager
import us.zoom.feature.shareout.api.ShareApi
import us.zoom.feature.shareout.api.ShareControlApi
import us.zoom.feature.shareout.api.ShareOutApi
import us.zoom.feature.shareout.api.ShareStatusApi

@StabilityInferred(parameters = 0)
object SharePresenterInitializer {

    private const val TAG = "ShareComponentInitializer"
    
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first access must happen on a single
     * thread, or two instances could be created.
     */
    private val meetingStatusApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterMeetingStatusApiImpl()
    }
    
    private val userInfoApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterUserInfoApiImpl()
    }
    
    private val confContextApiLazy = lazy(LazyThreadSafetyMode.NONE) {
        SharePresenterConfContextApiImpl()
    }

    private val sharePresenterMeetingStatusApiImpl: SharePresenterMeetingStatusApiImpl
        get() = meetingStatusApiLazy.value
    
    private val sharePresenterUserInfoApiImpl: SharePresenterUserInfoApiImpl
        get() = userInfoApiLazy.value
    
    private val sharePresenterConfContextApiImpl: SharePresenterConfContextApiImpl
        get() = confContextApiLazy.value

    fun initialize() {
        LogHelper.e(TAG, "[initialize]")
        val appContext = VideoBoxApplication.getNonNullAppContext()
        // The function reference is passed rather than an instance, so ShareOutManager decides
        // when and how often the API is built.
        ShareOutManager.initialize(appContext, ::generateSharePresenterApi)
    }

    fun launchShareUi(activity: FragmentActivity) {
        // This forces creation of the meeting status singleton if nothing has accessed it yet.
        sharePresenterMeetingStatusApiImpl.sharePresenterLifeCycleApiDelegate.bindActivity(activity)
    }

    private fun generateSharePresenterApi(): ShareOutApi {
        return SharePresenterApiImpl()
    }

    private class SharePresenterApiImpl : ShareOutApi {
        /**
         * Each field copies the singleton at construction time.
         */
        private val meetingStatusApi = SharePresenterInitializer.sharePresenterMeetingStatusApiImpl
        private val userInfoApi = SharePresenterInitializer.sharePresenterUserInfoApiImpl
        private val confContextApi = SharePresenterInitializer.sharePresenterConfContextApiImpl

        /**
         * The mapping crosses types: the conf context object serves shareApi, the user info object
         * serves statusApi, and the meeting status object serves controlApi.
         */
        override val shareApi: ShareApi
            get() = confContextApi

        override val statusApi: ShareStatusApi
            get() = userInfoApi

        override val controlApi: ShareControlApi
            get() = meetingStatusApi
    }
}
