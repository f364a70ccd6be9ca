/*
 * Gives a single entry point that forwards setup, delegate registration and controller lookup to
 * the UnifyWebViewServiceImpl object, whose state backs both properties.
 */
package us.zoom.unifywebview

import android.content.Context
import us.zoom.unifywebview.internal.UnifyWebViewDelegateImpl
import us.zoom.unifywebview.internal.UnifyWebViewServiceImpl
import us.zoom.unite.jni.DelegateProvider

object UnifyWebViewFacade {
    private val serviceImpl = UnifyWebViewServiceImpl

    fun init(context: Context) {
        serviceImpl.registerReceiver(context)
        DelegateProvider.getDelegate().setImpl(UnifyWebViewDelegateImpl())
    }

    fun setDelegate(delegate: UnifyWebViewHooks) {
        serviceImpl.setDelegate(delegate)
    }

    /**
     * Read on each access, so it always reflects the service's current sharedState.
     */
    val controller: WebViewRegistry
        get() = serviceImpl.sharedState

    val delegate: UnifyWebViewHooks?
        get() = serviceImpl.delegate
}
