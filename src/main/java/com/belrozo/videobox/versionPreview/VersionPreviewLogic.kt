/*
 * Drives a fragment whose view creation immediately opens an app in a web view. onCreateView first
 * lets the base presenter build the view, then calls executeBusinessForNavigate. That method
 * creates the web view layout, reads the link and message context from the fragment arguments, and
 * packs them into an OpenAppParam. It then sends the OpenAppParam through ZappCommonService, using
 * the web view wrapper's bridge id as the service id and internalAppSink as the receiver. The
 * layout is created before the bridge id is read, and nothing is sent when the arguments or the
 * sink are missing.
 */
package com.belrozo.videobox.versionPreview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.business.utils.RequestBuilder2
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.unite.logic.DefaultUniteUi
import us.zoom.zapp.common.jni.OpenAppParam

class VersionPreviewLogic(fragment: VersionPreviewFragment) : AppFragmentPresenter<VersionPreviewFragment>(
    fragment,
    DefaultUniteUi(fragment, BaseUniteUi.Builder(fragment).setViewOptions(BaseUniteUi.Builder.ViewOptions().setEnabled(false)))
) {
    override fun getTag(): String {
        return TAG
    }

    override fun getUniteName(): String {
        return "VersionPreview"
    }

    override fun getModuleType(): Int {
        return 8
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Navigation starts only after the base view exists, so the layout and the request are set
        // up on every view creation.
        executeBusinessForNavigate()
        return view
    }

    override fun createJsClient(): ZmJsClient {
        return RequestBuilder2.create().setWebViewWrapper(safeWebViewWrapper).setFragment(mAttachedFragment).getClient()
    }

    override fun executeBusinessForNavigate() {
        createAndInitWebViewLayout()
        // With no arguments the method stops here, leaving only the created layout.
        mAttachedFragment.arguments?.let {
        // Bundle.getString with a default gives that default for an absent key, so missing strings
        // become empty and the later non-null assertions hold; isGroup falls back to true.
        val url = it.getString("url", "")
        val sessionId = it.getString("sessionId", "")
        val messageId = it.getString("messageId", "")
        val threadId = it.getString("threadId", "")
        val isGroup = it.getBoolean("isGroup", true)

        // Extra app parameters keyed by their numeric parameter ids
        val extraAppParams = mutableMapOf<Int, String>().apply {
            put(2, sessionId!!)
            put(3, messageId!!)
            put(4, threadId!!)
            put(16, url!!)
            // Unlike the other entries, key 1 carries a fixed literal rather than an argument
            // value.
            put(1, "hoverLinkInMessage")
        }
        val appData = ZappCommonService.ZappCommonBuilder.create().getAppData(url!!)
        // For example, an absent isGroup gives true, which selects 12; an explicit false selects
        // 11.
        val openAppParam = OpenAppParam(appData, 0, if (isGroup) 12 else 11, extraParaMap = extraAppParams)
        val sink = internalAppSink
        // Without a sink the request is not sent; the error is only logged.
        if (sink == null) {
            LogHelper.e(TAG, "internalAppSink == null")
            return
        }
        ZappCommonService.ZappCommonBuilder.create()
            .setServiceId(safeWebViewWrapper.bridgeId)
            .sendRequest(openAppParam, sink)
    }}

    companion object {
        private const val TAG = "UniteVersionPreviewLogic"
    }
}
