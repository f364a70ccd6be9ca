/*
 * Hosts the transcripts web page inside a fragment. The logic builds its UI with the view options
 * disabled. When the page's view is created, it builds the web view layout and navigates to the
 * page's url with a zak query parameter appended. Page loads go through a web client that leaves
 * navigation and resource fetching to the WebView and only forwards page-start events to the UI.
 * The page must hold a url argument by the time its view is created, or nothing is loaded.
 */
package com.belrozo.videobox.confapp.personalmeeting.transcripts

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import us.zoom.business.common.BusinessAppManager
import us.zoom.core.helper.LogHelper
import us.zoom.hybrid.protos.ZmHybridProtos
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteLogic
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.unite.logic.FragmentUniteLogic
import us.zoom.unite.logic.UniteBaseLogic
import us.zoom.unite.logic.UniteUi
import us.zoom.unite.wrapper.UniteBaseWebClient

class ZmTranscriptLogic(
    val page: ZmTranscriptPage
) : FragmentUniteLogic<ZmTranscriptPage?>(
    page, DefaultUniteUi(
        page, BaseUniteUi.Builder(page)
            .setTitleOptions(BaseUniteUi.Builder.TitleOptions())
            .setViewOptions(BaseUniteUi.Builder.ViewOptions().setEnabled(false))
    )
) {
    companion object {
        private const val TAG = "ZmTranscriptLogic"
    }

    override fun getNewWebClient(): UniteBaseWebClient? = TranscriptSelfNewWebClient(this, mUi)

    /**
     * Returning false from URL overriding and null from request interception leaves every
     * navigation and resource load to the WebView's default handling, so only page start is passed
     * on to the UI.
     */
    class TranscriptSelfNewWebClient(
        logic: DefaultUniteLogic<*>,
        ui: UniteUi
    ) : UniteBaseLogic.UniteWebClient(logic, ui) {

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {

            return false
        }

        override fun shouldInterceptRequest(
            view: WebView,
            request: WebResourceRequest
        ): WebResourceResponse? {
            return null
        }

        override fun onPageStart(view: WebView, url: String, favicon: Bitmap?) {
            mUi.onPageStart(view, url, favicon)
        }
    }

    override fun getModuleType(): Int = 15

    override fun getUniteName(): String = "transcripts"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Navigation runs right after the base view is built, so each creation of the view
        // triggers a fresh load of the page; the base view is returned unchanged.
        val ret = super.onCreateView(inflater, container, savedInstanceState)
        executeBusinessForNavigate()
        return ret
    }

    override fun executeBusinessForNavigate() {
        LogHelper.e(TAG, "executeBusinessForNavigate ")
        createAndInitWebViewLayout()
        // Without a url argument, the layout is still created but no navigation is sent.
        val url: String = page.url ?: return
        val webViewViewModel = uniteViewModel
        // For example, a url of host/t?id=1 becomes host/t?id=1&zak=<token>. When the service
        // returns no zak, the parameter is still appended, with an empty value.
        webViewViewModel.navigate(
            ZmHybridProtos.NavigateParam.newBuilder()
                .setUrl(Uri.parse(url).buildUpon()
                    .appendQueryParameter(
                        "zak",
                        BusinessAppManager.getInstance().getService()
                            .getDigitalSignageZak() ?: ""
                    ).build().toString()
                ).build()
        )
    }

    /**
     * The JS client is bound to this logic's web view wrapper and to the fragment the logic is
     * attached to, so script calls reach that fragment.
     */
    override fun createJsClient(): ZmJsClient {
        val build = ZmJsClient.Builder()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .build()
        return build
    }
}
