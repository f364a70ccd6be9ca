/*
 * Builds ShareSourceViewModel together with its dependency chain: two data sources feed one
 * repository, and both use cases share that repository. Each dependency is created lazily on the
 * first create call and then reused, so every view model from one factory shares the same
 * repository.
 */
package us.zoom.meeting.sharesource.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.meeting.sharesource.datasource.NormalShareSoundDataSource
import us.zoom.meeting.sharesource.datasource.ShareSourceDataSource
import us.zoom.meeting.sharesource.repository.ShareSourceRepository
import us.zoom.meeting.sharesource.usecase.ShareSinkUseCase
import us.zoom.meeting.sharesource.usecase.ShareSourceUseCase

class ShareSourceViewModelFactor(
    fragmentActivity: FragmentActivity
) : ViewModelProvider.Factory {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so this factory must only be used from one thread
     * at a time.
     */
    private val shareSourceDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceDataSource(fragmentActivity)
    }
    private val normalShareSoundDataSource by lazy(LazyThreadSafetyMode.NONE) {
        NormalShareSoundDataSource()
    }
    private val shareSourceRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceRepository(
            shareSourceDataSource, normalShareSoundDataSource
        )
    }
    private val shareSinkUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareSinkUseCase(shareSourceRepository)
    }
    private val shareSourceUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareSourceUseCase(shareSourceRepository)
    }

    /**
     * modelClass is not checked; every call returns a new ShareSourceViewModel cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ShareSourceViewModel(
            shareSinkUseCase = shareSinkUseCase,
            shareSourceUseCase = shareSourceUseCase
        ) as T
    }
}
