/*
 * Assembles a RemoteControlViewModel from three use cases, which are built on top of three
 * repositories, which in turn are built on top of three data sources. Each piece is a lazy
 * property held per factory instance, so nothing is built until create first runs. After that,
 * every piece is reused: the panel view and gesture use cases receive the very same three
 * repository objects. The panel view data source is likewise shared between its own repository and
 * the gesture repository.
 */
package us.zoom.meeting.remotecontrol.factor

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import us.zoom.meeting.remotecontrol.RemoteControlViewModel
import us.zoom.meeting.remotecontrol.datasource.RemoteControlGestureDataSource
import us.zoom.meeting.remotecontrol.datasource.RemoteControlPanelViewDataSource
import us.zoom.meeting.remotecontrol.datasource.RemoteControlStatusDataSource
import us.zoom.meeting.remotecontrol.repository.RemoteControlGestureRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlPanelViewRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlStatusRepository
import us.zoom.meeting.remotecontrol.usecase.RemoteControlGestureUseCase
import us.zoom.meeting.remotecontrol.usecase.RemoteControlPanelViewUseCase
import us.zoom.meeting.remotecontrol.usecase.RemoteControlStatusUseCase

/**
 * Factory responsible for providing instances of [RemoteControlViewModel].
 * @param fragmentActivity Activity passed to the panel view and status data sources.
 */
class RemoteControlViewModelFactor(
    fragmentActivity: FragmentActivity,
) : ViewModelProvider.Factory {

    /**
     * Delegates resolve only on first access, so using repositories declared further down is fine.
     * NONE mode skips locking, so first access must come from a single thread or two instances
     * could be built.
     */
    private val remoteControlPanelViewUseCase: RemoteControlPanelViewUseCase by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlPanelViewUseCase(
            remoteControlPanelViewRepository,
            remoteControlStatusRepository,
            remoteControlGestureRepository,
        )
    }

    private val remoteControlStatusUseCase: RemoteControlStatusUseCase by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlStatusUseCase(
            remoteControlStatusRepository,
        )
    }

    private val remoteControlGestureUseCase: RemoteControlGestureUseCase by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlGestureUseCase(
            remoteControlPanelViewRepository,
            remoteControlStatusRepository,
            remoteControlGestureRepository,
        )
    }

    /**
     * Only one instance exists per factory, so any state it holds is seen by both the panel view
     * and gesture use cases.
     */
    private val remoteControlPanelViewRepository: RemoteControlPanelViewRepository by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlPanelViewRepository(
            remoteControlPanelViewDataSource,
        )
    }

    private val remoteControlStatusRepository: RemoteControlStatusRepository by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlStatusRepository(
            remoteControlStatusDataSource,
        )
    }

    /**
     * Reads from both the gesture source and the same panel view source instance that the panel
     * view repository uses.
     */
    private val remoteControlGestureRepository: RemoteControlGestureRepository by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlGestureRepository(
            remoteControlGestureDataSource,
            remoteControlPanelViewDataSource,
        )
    }

    /**
     * The lambda captures the constructor's activity, so the factory keeps that activity reachable
     * at least until this property is first read.
     */
    private val remoteControlPanelViewDataSource: RemoteControlPanelViewDataSource by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlPanelViewDataSource(
            fragmentActivity,
        )
    }

    private val remoteControlStatusDataSource: RemoteControlStatusDataSource by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlStatusDataSource(
            fragmentActivity,
        )
    }

    private val remoteControlGestureDataSource: RemoteControlGestureDataSource by lazy(LazyThreadSafetyMode.NONE) {
        RemoteControlGestureDataSource()
    }

    /**
     * modelClass is never consulted; the result is always a RemoteControlViewModel cast to T, so
     * only requests for that class are expected.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call makes a new view model, but it wraps the same memoized use cases.
        return RemoteControlViewModel(
            remoteControlPanelViewUseCase,
            remoteControlStatusUseCase,
            remoteControlGestureUseCase,
        ) as T
    }
}
