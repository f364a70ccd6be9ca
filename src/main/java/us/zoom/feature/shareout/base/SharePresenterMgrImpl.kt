/*
 * Implements both the public manager and the internal access view, so the DI container it builds
 * with itself can reach the context, scope, notifications, state and API set. initialize stores
 * the context, creates a main-thread supervisor scope and builds the API set; release cancels that
 * scope and clears all three. The container, notification channel and presenter are built lazily
 * on first read and are kept across release.
 */
package us.zoom.feature.shareout.base

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import us.zoom.core.helper.LogHelper
import us.zoom.feature.shareout.api.ShareOutApi
import us.zoom.feature.shareout.di.SharePresenterDiContainer
import us.zoom.feature.shareout.notifacation.ShareNotificationChannel
import us.zoom.feature.shareout.state.SharePresenter

internal class SharePresenterMgrImpl : SharePresenterMgr, SharePresenterAccess {

    companion object {
        private const val TAG = "SharePresenterMgrImpl"
    }

    /**
     * Guards both initialize and release, so a repeated call only logs a warning and changes
     * nothing.
     */
    private var isInitialized: Boolean = false

    /**
     * Created without locking on first read, and never reset by release, so the same instance is
     * reused after a later initialize.
     */
    private val diContainerLazy =
        lazy(LazyThreadSafetyMode.NONE) { SharePresenterDiContainer(this) }

    private val notificationLazy =
        lazy(LazyThreadSafetyMode.NONE) { ShareNotificationChannel() }

    private val uiStateLazy =
        lazy(LazyThreadSafetyMode.NONE) { SharePresenter() }

    override var appContext: Context? = null
        private set

    var shareScope: ShareCoroutineScope? = null
        private set

    private var m_apiSet: ShareOutApi? = null

    override fun initialize(applicationContext: Context, apiGenerater: () -> ShareOutApi) {
        if (isInitialized) {
            LogHelper.warn(TAG, "[initialize] already isInitialized")
            return
        }
        LogHelper.info(TAG, "[initialize]")
        isInitialized = true
        this.appContext = applicationContext
        // SupervisorJob keeps a failing child from cancelling its siblings, and Main.immediate
        // runs work at once when already on the main thread.
        shareScope = ShareCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        // The generator runs once per successful initialize, and its result is dropped again in
        // release.
        m_apiSet = apiGenerater()
    }

    override val diContainer: SharePresenterDiContainer
        get() = diContainerLazy.value


    override val coroutineScope: CoroutineScope?
        get() = shareScope

    override val notifications: ShareNotificationChannel
        get() = notificationLazy.value

    override val state: SharePresenter
        get() = uiStateLazy.value


    override val shareApi: ShareOutApi?
        get() = m_apiSet

    override fun release() {
        if (isInitialized) {
            LogHelper.info(TAG, "[release]")
            isInitialized = false
            this.appContext = null
            // Cancelling the scope stops its running coroutines before the reference is cleared,
            // so a later initialize starts with a fresh scope.
            shareScope?.close()
            shareScope = null
            m_apiSet = null
        } else {
            LogHelper.warn(TAG, "[release] not initialized")
        }
    }
}
