/*
 * Relays native Zapp callbacks to an AppSinkViewModel taken from a ViewModelStoreOwner, while an
 * optional AppSinkConfig supplies request headers and judges navigation urls. The view model is
 * bound in init when the owner allows it, or later via bindViewModel; before that and after
 * destroy, callbacks needing it do nothing.
 */
package us.zoom.apps.framework.internal.sink

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import us.google.protobuf.InvalidProtocolBufferException
import us.zoom.libtools.utils.ErrorReporter
import us.zoom.zapp.common.jni.ZappCommonCallback
import us.zoom.zapp.protos.ZappProtos

class OpenAppCallback(
    owner: LifecycleOwner,
    private val appId: String
) : ZappCommonCallback(owner) {

    private var headerProvider: AppSinkConfig? = null

    private var viewModel: AppSinkViewModel? = null

    init {
        if (owner is ViewModelStoreOwner) {
            bindViewModel(owner)
        }
    }

    private fun isAppId(id: String) = id == appId

    fun setHeaderProvider(provider: AppSinkConfig) {
        headerProvider = provider
    }

    fun bindViewModel(storeOwner: ViewModelStoreOwner) {
        // ViewModelProvider reuses the instance this store owner already holds.
        viewModel = ViewModelProvider(storeOwner)[AppSinkViewModel::class.java]
    }

    override fun destroy() {
        super.destroy()
        headerProvider = null
        viewModel = null
    }

    override fun onOpenApp(id: String, data: ByteArray) {
        if (isAppId(id)) {
            viewModel?.let {
                try {
                    // Invalid bytes are logged and dropped, so no result is posted for them.
                    val result = ZappProtos.OpenAppResult.parseFrom(data)
                    it.postOpenAppResult(result)
                } catch (e: InvalidProtocolBufferException) {
                    ErrorReporter.logThrowable(e)
                }
            }
        }
    }

    override fun getExtraRequestHeaderMap(unifyWebviewId: String): Map<String, String> {
        // The webview id is not used; every request gets the same headers, or none without a
        // provider.
        return headerProvider?.getHeaders() ?: emptyMap()
    }

    override fun allowNavigate(id: String, url: String): Boolean {
        // Navigation is allowed only when a header provider is set and accepts the url; otherwise
        // the base handler still runs but the result is always false.
        val provider = headerProvider
        return if (provider != null) {
            provider.isAllowed(url, "GET")
        } else {
            super.allowNavigate(id, url)
            false
        }
    }

    override fun onProductTokenExpired(errorCode: Int) {
        viewModel?.postErrorCode(errorCode)
    }

    override fun onChatAppStatusChange(id: String, status: Int) {
        // Unlike onOpenApp, this is not filtered by appId, so status changes for any app id are
        // forwarded.
        viewModel?.postAppEvent(AppSinkViewModel.AppEvent(id, status))
    }
}
