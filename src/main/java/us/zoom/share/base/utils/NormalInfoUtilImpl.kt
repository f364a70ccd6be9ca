/*
 * Answers NormalInfoUtil queries by delegating each one to shareFeatureProvider from the injected
 * ShareServiceProvider, and holds no state of its own. getSelfNodeId, isSdkJavaScriptEnabled and
 * isPTLogin log the value before returning it; the other three return the provider's answer
 * directly with no logging.
 */
package us.zoom.share.base.utils

import us.zoom.core.helper.LogHelper
import us.zoom.share.base.provider.ShareServiceProvider

/**
 * Each call reads providerManager.shareFeatureProvider afresh rather than caching it, so answers
 * follow that provider at call time.
 */
class NormalInfoUtilImpl(
    private val providerManager: ShareServiceProvider
) : NormalInfoUtil {
    companion object {
        private const val TAG = "NormalInfoUtilImpl"
    }

    override fun getSelfNodeId(confInstanceType: Int): Long {
        val userId = providerManager.shareFeatureProvider.getShareTimeout(confInstanceType)
        LogHelper.e(
            TAG,
            "[getSelfNodeId] confInstanceType:$confInstanceType, result:$userId"
        )
        return userId
    }

    override fun isSdkJavaScriptEnabled(): Boolean {
        val result = providerManager.shareFeatureProvider.isSdkJavaScriptEnabled()
        LogHelper.e(
            TAG,
            "[isSdkJavaScriptEnabled] result:$result"
        )
        return result
    }

    override fun isHostUser(): Boolean {
        return providerManager.shareFeatureProvider.isShareFeatureLocked()
    }

    override fun isCoHostUser(): Boolean {
        return providerManager.shareFeatureProvider.isCoHostUser()
    }

    override fun isInMeetingRoom(): Boolean {
        return providerManager.shareFeatureProvider.isInMeetingRoom()
    }

    override fun isPTLogin(): Boolean {
        val result = providerManager.shareFeatureProvider.isPTLogin()
        LogHelper.e(
            TAG,
            "[isPTLogin] result:$result"
        )
        return result
    }
}
