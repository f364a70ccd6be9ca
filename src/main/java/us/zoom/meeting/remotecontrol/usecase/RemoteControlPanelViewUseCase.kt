package us.zoom.meeting.remotecontrol.usecase

import android.content.Context
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import us.zoom.core.helper.LogHelper
import us.zoom.meeting.remotecontrol.RemoteControlCoordinateMapper
import us.zoom.meeting.remotecontrol.RemoteControlPanelView
import us.zoom.meeting.remotecontrol.data.RemoteControlViewState
import us.zoom.meeting.remotecontrol.host.RemoteControlHostPort
import us.zoom.meeting.remotecontrol.intent.BaseRemoteControlIntent
import us.zoom.meeting.remotecontrol.listener.RemoteControlPanelViewListener
import us.zoom.meeting.remotecontrol.repository.RemoteControlGestureRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlPanelViewRepository
import us.zoom.meeting.remotecontrol.repository.RemoteControlStatusRepository
import us.zoom.meeting.remotecontrol.view.RemoteControlFloaterContainerView
import us.zoom.videomeetings.R

class RemoteControlPanelViewUseCase(
    private val remoteControlPanelViewRepository: RemoteControlPanelViewRepository,
    private val remoteControlStatusRepository: RemoteControlStatusRepository,
    private val remoteControlGestureRepository: RemoteControlGestureRepository,
) {

    companion object {
        /**
         * The log tag differs from the class name.
         */
        private const val TAG = "RemoteControlViewStateUseCase"

        /**
         * Duration passed to the floater when switching the controlling status after setting the share source.
         */
        private const val TIMEOUT_MS: Long = 300L
    }

    /**
     * The listener is created lazily without synchronization, so it must be first accessed on one
     * thread, normally the UI thread that creates the panel view.
     */
    private val remoteControlPanelViewListener: RemoteControlPanelViewListener by lazy(LazyThreadSafetyMode.NONE) {
        object : RemoteControlPanelViewListener {
            override fun bindPanelView(panelView: RemoteControlPanelView) {
                // The panel view is cached as soon as it attaches, and the cache is cleared when
                // it detaches, so getCachedPanelView returns only a panel that is attached to a
                // window.
                remoteControlPanelViewRepository.updateCachedPanelView(panelView)
                remoteControlPanelViewRepository.getPanelViewKey(panelView.context)?.let { key ->
                    panelView.runAsRemoteControlFloaterContainer {
                        setDescription(key)
                    }
                }
                // A newly attached panel always starts out not controlling, whatever state the
                // previous panel left behind.
                remoteControlStatusRepository.setControllingState(false)
                remoteControlStatusRepository.hideKeyboardIfNotInTextBoxAnnotation(panelView)
            }

            override fun bindControlFloater(controlFloater: RemoteControlFloaterContainerView) {
                handleControlButtonClick(controlFloater)
            }

            override fun onControllingChanged(isControlling: Boolean, controlFloater: RemoteControlFloaterContainerView) {
                handleControllingChange(isControlling, controlFloater)
            }

            override fun onKeyTypeInput(keyType: Int) {
                remoteControlGestureRepository.onKeyTypeInput(keyType)
            }

            override fun onCharInput(str: String) {
                remoteControlGestureRepository.onCharInput(str)
            }

            override fun onDetachedFromWindow() {
                remoteControlPanelViewRepository.clearCachedPanelView()
            }
        }
    }

    private val remoteControlPanelViewHost: RemoteControlHostPort by lazy(LazyThreadSafetyMode.NONE) {
        object : RemoteControlHostPort {
            override val isSupported: Boolean get() {
                // The host reports that it is supported only while control is active.
                return remoteControlStatusRepository.isControlActive()
            }

            override fun getDisplayName(context: Context?): String? {
                return context?.let { ctx ->
                    remoteControlPanelViewRepository.getPanelViewKey(ctx)
                }
            }

            /**
             * Hit testing moves the remote mouse to the given point; the result is whatever the
             * gesture repository returns for that move.
             */
            override fun hitTest(x: Float, y: Float) = remoteControlGestureRepository.moveRemoteControlMouseTo(x, y)
        }
    }

    /**
     * Interrupts any ongoing remote control operation.
     *
     * If the remote control is currently active, this method deactivates it
     * by updating the control floater container.
     */
    fun interruptControlling() {
        // Controlling is stopped through the floater's setControlling(false), which also triggers
        // the usual controlling-change handling; nothing happens when no panel view is cached.
        val isRemoteControlling = remoteControlStatusRepository.isRemoteControlling()
        LogHelper.info(TAG, "[interruptControlling] isRemoteControlling:$isRemoteControlling")
        if (isRemoteControlling) {
            remoteControlPanelViewRepository.getCachedPanelView()?.runAsRemoteControlFloaterContainer {
                setControlling(false)
            }
        }
    }

    /**
     * Updates the remote control controller status.
     *
     * When this is the controller, synchronizes the share source ID first; then updates
     * the control floater container's controlling state.
     *
     * @param isController Whether this is the controller.
     */
    private fun updateControllerStatus(isController: Boolean) {
        LogHelper.info(TAG, "[updateControllerStatus] isController:$isController")
        // The share source ID is synced before setControlling so that the floater's controlling
        // state never refers to a stale source.
        if (isController) {
            remoteControlPanelViewRepository.syncShareSourceId()
        }
        remoteControlPanelViewRepository.getCachedPanelView()?.runAsRemoteControlFloaterContainer {
            setControlling(isController)
        }
    }

    fun attachActivity(fragmentActivity: FragmentActivity) {
        remoteControlPanelViewRepository.bindActivity(fragmentActivity)
    }

    /**
     * Handles key code intents for remote control.
     *
     * When the intent is a key press intent, forwards the key code to the gesture
     * repository for processing.
     *
     * @param intent The remote control intent containing key information.
     */
    fun handleKeyCodeIntent(intent: BaseRemoteControlIntent) {
        LogHelper.info(TAG, "[handleKeyCodeIntent] intent:$intent")
        if (intent is BaseRemoteControlIntent.KeyPressIntent) {
            remoteControlGestureRepository.onKeyDown(intent.keyCode)
        }
    }

    fun updatePanelContainerDelegate(containerCallback: () -> ViewGroup) {
        LogHelper.info(TAG, "[updatePanelContainerDelegate]")
        remoteControlPanelViewRepository.updatePanelContainerDelegate(containerCallback)
    }

    /**
     * Updates the remote control mouse visibility based on the controlling status.
     *
     * If a panel view exists, stores the controlling state and updates its mouse container visibility.
     *
     * @param isControlling Whether the remote control is currently active.
     */
    private fun updateRemoteContolMouseVisibility(isControlling: Boolean) {
        // With no cached panel view, neither the controlling state nor the mouse container is
        // updated.
        remoteControlPanelViewRepository.getCachedPanelView()?.let { panelView ->
            remoteControlStatusRepository.setControllingState(isControlling)
            panelView.runAsRemoteControlMouseContainer {
                onVisibilityChanged(isControlling)
            }
        }
    }

    fun createRemoteControlPanelViewIfNeeded(context: Context, state: RemoteControlViewState): ViewGroup? {
        LogHelper.info(
            TAG,
            "[createcreateRemoteControlPanelViewIfNeed] state:$state"
        )
        // A panel is built only when the state says it is visible; otherwise null is returned and
        // the caller adds nothing.
        return if (state.hasPrivilege) {
            createRemoteControlPanelView(context)
        } else {
            null
        }
    }

    fun updateViewState(viewState: RemoteControlViewState) {
        val hasPrivilege = viewState.hasPrivilege
        // updatePrivilege reports whether the stored privilege actually changed, so the panel view
        // is added or removed only on a transition, not on every state update.
        val hasPrivilegeChanged = remoteControlPanelViewRepository.updatePrivilege(hasPrivilege)
        if (hasPrivilegeChanged) {
            handlePrivilegeChange(hasPrivilege)
        }
        // Controller status is pushed only while the panel is visible; without privilege the
        // cached panel view is gone or going, and the controlling flag is left alone.
        if (hasPrivilege) {
            updateControllerStatus(viewState.isController)
        }
    }

    fun setHost(host: RemoteControlCoordinateMapper) {
        remoteControlPanelViewRepository.setHost(host)
    }

    /**
     * Handles control button clicks for remote control operations.
     *
     * If the remote control is currently active, toggles the controlling status directly.
     * If not active, attempts to start control by setting up the share source:
     * - If a share source is found, sets it and switches the controlling status with [TIMEOUT_MS].
     * - If no share source is available, logs it.
     *
     * @param controlFloater The container view that manages remote control UI elements.
     */
    private fun handleControlButtonClick(controlFloater: RemoteControlFloaterContainerView) {
        val isActive = remoteControlStatusRepository.isControlActive()
        if (isActive) {
            // Control is already active, toggle the controlling status
            controlFloater.switchControllingStatus()
        } else {
            // Control is not active, attempt to start control
            remoteControlStatusRepository.getShareSource()?.let { source ->
                // Set the share source and switch the controlling status
                remoteControlStatusRepository.setShareSource(source)
                controlFloater.switchControllingStatus(TIMEOUT_MS)
            } ?: run {
                // Share source is null
                LogHelper.warn(TAG, "[handleControlButtonClick] share source is null")
            }
        }

        // Hide the tap tip after user interaction
        controlFloater.updateTapTipVisibility(false)
    }

    /**
     * Handles changes in user privilege for remote control operations.
     *
     * When privilege is granted, adds the remote control panel view to the container.
     * When privilege is revoked, removes the existing view and clears the cache.
     *
     * @param hasPrivilege Whether the user has privilege for remote control.
     */
    internal fun handlePrivilegeChange(hasPrivilege: Boolean) {
        LogHelper.info(TAG, "[handlePrivilegeChange] hasPrivilege:$hasPrivilege")

        // Without a container the view cannot be added or removed, so the cached panel view is
        // dropped and the repositories are not notified of the privilege change.
        val container = remoteControlPanelViewRepository.getPanelContainer()
        if (container == null) {
            LogHelper.error(TAG, "[handlePrivilegeChange] panel container is null")
            // Clear the cache
            remoteControlPanelViewRepository.clearCachedPanelView()
            return
        }

        // Look up an existing panel view
        val existingView = container.findViewById<RemoteControlPanelView>(R.id.remoteControlPanel)
        // An existing panel is kept when privilege is granted again, and a missing one is not
        // created when privilege is revoked; this keeps at most one panel view with
        // R.id.remoteControlPanel in the container.
        if (existingView != null) {
            if (!hasPrivilege) {
                container.removeView(existingView)
                // Clear the cache after removing the view
                remoteControlPanelViewRepository.clearCachedPanelView()
            }
        } else {
            // If no existing view and we have privilege, create and add new view
            if (hasPrivilege) {
                container.addView(createRemoteControlPanelView(container.context))
            }
        }
        // Notify the repositories
        remoteControlStatusRepository.onPrivilegeChanged(hasPrivilege)
        remoteControlPanelViewRepository.notifyRemoteControlPrivilegeChanged(hasPrivilege)
    }

    /**
     * Handles changes in remote control controlling status.
     *
     * When controlling starts:
     * - Resets the control state
     *
     * When controlling stops:
     * - Hides the control floater unless the panel is hidden
     *
     * @param isControlling Whether remote control is currently active.
     * @param controlFloater The container view that manages remote control UI elements.
     */
    private fun handleControllingChange(isControlling: Boolean, controlFloater: RemoteControlFloaterContainerView) {
        // A new controlling session begins from a reset control state; the floater is hidden on
        // stop only while the panel itself is not hidden.
        if (isControlling) {
            remoteControlStatusRepository.resetControlState()
        } else {
            // When not controlling, hide the control floater
            if (!remoteControlStatusRepository.isPanelHidden()) {
                controlFloater.setVisible(false)
            }
        }
        // The controlling flag is stored before the mouse visibility is updated, and that update
        // also records the controlling state, but only while a panel view is cached.
        remoteControlStatusRepository.setControlling(isControlling)
        updateRemoteContolMouseVisibility(isControlling)
    }

    /**
     * Creates a new remote control panel view.
     *
     * Passes the panel container's height to the floater container when it is positive.
     *
     * @param context The context used to create views.
     * @return The newly created remote control panel view.
     */
    private fun createRemoteControlPanelView(context: Context): RemoteControlPanelView {
        // A parent height of zero or less, such as before layout, is not passed on, and the
        // floater keeps its own default.
        return RemoteControlPanelView(remoteControlPanelViewListener, remoteControlPanelViewHost, context).apply {
            remoteControlPanelViewRepository.getPanelContainer()?.let { container ->
                val parentHeight = container.height
                if (parentHeight > 0) {
                    runAsRemoteControlFloaterContainer {
                        setParentHeight(parentHeight)
                    }
                }
            }
        }
    }

    /**
     * The shown state is taken from whether the panel is moving in the repository.
     */
    fun isPanelShown(): Boolean {
        return remoteControlPanelViewRepository.isRemoteControllPanelMoving()
    }

    fun hidePanel() {
        remoteControlPanelViewRepository.resetPanelState()
    }

}
