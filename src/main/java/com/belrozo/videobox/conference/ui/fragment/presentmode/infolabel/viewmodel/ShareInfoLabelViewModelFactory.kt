/*
 * Builds ShareInfoLabelViewModel for ViewModelProvider by wiring a data source built from the
 * activity into a repository and then a use case. Each piece is created lazily on the first create
 * call and reused if create is called again.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.datasource.ShareInfoLabelDataSource
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.repository.ShareInfoLabelRepository
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.usecase.ShareInfoLabelUseCase
import kotlin.LazyThreadSafetyMode

class ShareInfoLabelViewModelFactory(
    fragmentActivity: FragmentActivity
) : ViewModelProvider.Factory {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first read of these must not race across
     * threads.
     */
    private val shareInfoLabelDataSource by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelDataSource(fragmentActivity)
    }

    private val shareInfoLabelRepository by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelRepository(shareInfoLabelDataSource)
    }

    private val shareInfoLabelUseCase by lazy(LazyThreadSafetyMode.NONE) {
        ShareInfoLabelUseCase(shareInfoLabelRepository)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and the cast is unchecked, so every request yields a
        // ShareInfoLabelViewModel sharing this factory's single use case.
        return ShareInfoLabelViewModel(shareInfoLabelUseCase) as T
    }
}
