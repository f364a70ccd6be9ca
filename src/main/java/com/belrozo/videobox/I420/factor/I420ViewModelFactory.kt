/*
 * Builds I420ViewModel and its dependency chain: the two data sources feed I420InfoRepository,
 * which in turn feeds I420SenderUseCase. Each dependency is created lazily on first use and kept
 * for the factory's lifetime.
 */
package com.belrozo.videobox.I420.factor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.belrozo.videobox.I420.I420ViewModel
import com.belrozo.videobox.confinst.datasource.InfoDataSource
import com.belrozo.videobox.confinst.datasource.StatusDataSource
import com.belrozo.videobox.I420.repository.I420InfoRepository
import com.belrozo.videobox.I420.usecase.I420SenderUseCase

class I420ViewModelFactory(
) : ViewModelProvider.Factory {

    /**
     * This is declared before the repository it uses, but lazy delegation resolves that repository
     * only when this block runs.
     */
    private val i420SenderUseCase: I420SenderUseCase by lazy(LazyThreadSafetyMode.NONE) {
        I420SenderUseCase(i420InfoRepository)
    }

    private val i420InfoRepository: I420InfoRepository by lazy(LazyThreadSafetyMode.NONE) {
        I420InfoRepository(i420ConfigDataSource, i420StatusDataSource)
    }

    private val i420ConfigDataSource: InfoDataSource by lazy {
        InfoDataSource()
    }

    private val i420StatusDataSource: StatusDataSource by lazy {
        StatusDataSource()
    }
    /**
     * The requested class is not checked; an I420ViewModel is built and cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return I420ViewModel(
            i420SenderUseCase = i420SenderUseCase
        ) as T
    }

}
