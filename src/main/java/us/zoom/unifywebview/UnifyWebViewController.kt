/*
 * Holds the state of one web view and connects callers to three use cases: JNI session, web view
 * and navigation check. A coordinator use case joins these three and is started when the
 * controller is built. Hosts add handlers and observers, bind a LifecycleOwner and report view
 * bind and unbind, which update the web-view use case and then notify binding observers. The init
 * config goes to the JNI use case, and that use case's web view id serves as the session key. Use
 * cases start when added and stop when removed.
 */
package us.zoom.unifywebview

import androidx.lifecycle.LifecycleOwner
import us.zoom.unifywebview.UnifyWebViewModels.InitConfig
import us.zoom.unifywebview.handler.WebViewHandler
import us.zoom.unifywebview.internal.UnifyWebViewContainerLifecycle
import us.zoom.unifywebview.internal.observer.ControllerObserver
import us.zoom.unifywebview.internal.observer.WebViewEventObserver
import us.zoom.unifywebview.internal.observer.WebViewObserverMarker
import us.zoom.unifywebview.internal.usecase.NavigateCheckUseCase
import us.zoom.unifywebview.internal.usecase.UnifyWebViewCoordinatorUseCase
import us.zoom.unifywebview.internal.usecase.UnifyWebViewJniUseCase
import us.zoom.unifywebview.internal.usecase.UnifyWebViewUseCase
import us.zoom.unifywebview.internal.usecase.UseCaseLifecycle
import us.zoom.unifywebview.internal.widget.ObserverList

public class UnifyWebViewController {
    /**
     * Handlers are kept in insertion order. Duplicates are allowed, and remove drops only the
     * first match.
     */
    private val callbacks = mutableListOf<WebViewHandler>()
    /**
     * Use cases that are currently started. Each entry got onStart2 when it was added.
     */
    private val useCases = mutableListOf<UseCaseLifecycle>()

    private val bridgeUseCase = NavigateCheckUseCase(this)
    private val controllerObservers = ObserverList<ControllerObserver>()
    private val containerLifecycle = UnifyWebViewContainerLifecycle(this)
    private val bindingObservers = ObserverList<WebViewEventObserver>()
    private val webViewUseCase = UnifyWebViewUseCase()
    private val stateObservers = ObserverList<WebViewObserverMarker>()
    private val jniUseCase = UnifyWebViewJniUseCase(this)

    private var instanceName = ""
    private var fromFirstPage = false
    /**
     * Declared after the three use cases it wraps because property initializers run top to bottom.
     * Placed above them, it would receive values that are still null.
     */
    private val coordinatorUseCase = UnifyWebViewCoordinatorUseCase(jniUseCase, webViewUseCase, bridgeUseCase)

    init {
        // The coordinating use case is registered and started like any other use case.
        addUseCase(coordinatorUseCase)
    }

    public fun addCallback(callback: WebViewHandler) {
        callbacks.add(callback)
    }

    public fun removeCallback(callback: WebViewHandler) {
        callbacks.remove(callback)
    }

    /**
     * Returns a new list, in insertion order, of the handlers that are instances of cls. For
     * example, handlers [A, B, A2] where only A and A2 are of type T give [A, A2]. The list is
     * empty when none match.
     */
    public fun <T : WebViewHandler> getCallbacksOfType(cls: Class<T>): List<T> {
        return callbacks
            .filter { cls.isInstance(it) }
            .map { cls.cast(it)!! }
    }

    /**
     * onStop2 is called even when the use case was not in the list.
     */
    public fun removeUseCase(useCase: UseCaseLifecycle) {
        useCases.remove(useCase)
        useCase.onStop2()
    }

    public fun getControllerObservers(): ObserverList<ControllerObserver> = controllerObservers

    /**
     * The web-view use case is released before observers hear that the view is destroyed.
     */
    public fun onViewUnbind(unifyWebView: UnifyWebView) {
        webViewUseCase.release()
        bindingObservers.forEachObserver { it.onWebViewDestroyed(unifyWebView) }
    }

    public fun updateFromFirstPage(isFromFirstPage: Boolean) {
        fromFirstPage = isFromFirstPage
    }

    /**
     * Adding the same use case twice keeps two entries and calls onStart2 twice.
     */
    public fun addUseCase(useCase: UseCaseLifecycle) {
        useCases.add(useCase)
        useCase.onStart2()
    }

    public fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        containerLifecycle.bind(lifecycleOwner)
    }

    /**
     * The web view is set on the use case first, so observers in onWebViewCreated can already
     * reach it through getUseCase.
     */
    public fun onViewBind(unifyWebView: UnifyWebView) {
        webViewUseCase.setWebView(unifyWebView)
        bindingObservers.forEachObserver { it.onWebViewCreated(unifyWebView) }
    }

    /**
     * Writes the same flag as updateFromFirstPage.
     */
    public fun setFromFirstPageValue(value: Boolean) {
        fromFirstPage = value
    }

    public fun setInstanceName(value: String) {
        instanceName = value
    }

    /**
     * Passes the config to the JNI use case, then caches its instance name. getInitConfig reads
     * the config back from the JNI use case.
     */
    public fun applyInitConfig(initConfig: InitConfig) {
        jniUseCase.setup2(initConfig)
        instanceName = initConfig.instName
    }

    /**
     * Builds a config with an empty home URL, source URL checking on and window opening off.
     */
    public fun applyDefaultInitConfig(appType: Int, instName: String) {
        jniUseCase.setup2(InitConfig(appType, instName))
        instanceName = instName
    }

    public fun release() {
        jniUseCase.destroy()
    }

    public fun getInitConfig(): InitConfig = jniUseCase.savedInitConfig

    public fun getInstanceName(): String = instanceName

    public fun getSessionUseCase(): UnifyWebViewJniUseCase = jniUseCase

    public fun getLifecycleOwner(): LifecycleOwner? = containerLifecycle.lifecycleOwner

    public fun getBridgeUseCase(): NavigateCheckUseCase = bridgeUseCase

    public fun getStateObservers(): ObserverList<WebViewObserverMarker> = stateObservers

    public fun getBindingObservers(): ObserverList<WebViewEventObserver> = bindingObservers

    public fun getUseCase(): UnifyWebViewUseCase = webViewUseCase

    /**
     * WebViewRegistry stores the bound view under this key.
     */
    public fun getSessionKey(): String = jniUseCase.getWebViewId2()

    public fun isFromFirstPage(): Boolean = fromFirstPage

    public companion object {
        private const val TAG = "UnifyWebViewController"
    }
}
