/*
 * Presenter for a media stream fragment that builds its web view and asks the shared Zapp common
 * service to open an app as soon as the view exists. The constructor gives the base presenter a
 * MediaStreamPresenter whose UI builder sets the title string. onCreateView runs the base
 * implementation and then executeBusinessForNavigate. That method uses the web view's bridge id
 * both to look up an app id and to send an open request, with the internal app sink as the
 * callback.
 */
package com.belrozo.videobox.medeaStream

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import us.zoom.apps.framework.internal.AppFragmentPresenter
import us.zoom.apps.framework.internal.ZappCommonService
import us.zoom.apps.framework.internal.sink.OpenAppCallback
import us.zoom.business.utils.RequestBuilder2
import us.zoom.core.helper.LogHelper
import us.zoom.uicommon.safeweb.ZmJsClient
import us.zoom.unite.logic.BaseUniteUi
import us.zoom.videomeetings.R
import us.zoom.zapp.common.jni.OpenAppParam

class UniteMediaStreamLogic(fragment: MediaStreamFragment)
 :AppFragmentPresenter<MediaStreamFragment>(fragment,
    MediaStreamPresenter(
        fragment, BaseUniteUi.Builder(fragment)
            .setTitleOptions(
                BaseUniteUi.Builder.TitleOptions()
                    .setTitleResId(R.string.zm_real_time_media_stream_689441)))
 )
{
    companion object {
        private const val TAG = "UniteMediaStreamLogic"
    }

    override fun getUniteName(): String {
        return "MediaStream"
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Binds the JS client to the same safeWebViewWrapper and attached fragment that the service
     * calls below use.
     */
    override fun createJsClient(): ZmJsClient {
        return RequestBuilder2.create()
            .setWebViewWrapper(safeWebViewWrapper)
            .setFragment(mAttachedFragment)
            .getClient()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Runs after super.onCreateView, so the base view already exists when the web view layout
        // is created and the request is sent.
        executeBusinessForNavigate()
        return view
    }

    override fun executeBusinessForNavigate() {
        // Sets up the web view first, so safeWebViewWrapper.bridgeId is ready for both service
        // calls below.
        createAndInitWebViewLayout()

        val appId = ZappCommonService.ZappCommonBuilder.create()
            .setServiceId(safeWebViewWrapper.bridgeId)
            .useSharedService()
            .getAppInfo(26)
            .appId

        val zappCommonCallback: OpenAppCallback? = getInternalAppSink()

        val params : OpenAppParam = OpenAppParam(
            appId //appID
           ,0
           ,1)

        // Without a sink the request is skipped, but the app-info lookup above has already run.
        if(null == zappCommonCallback)
        {
            LogHelper.log(TAG, "internalAppSink == null")
            return
        }

        // Sends through the same shared service and bridge id as the lookup, and the result is
        // delivered to zappCommonCallback.
        ZappCommonService.ZappCommonBuilder.create()
            .setServiceId(safeWebViewWrapper.bridgeId)
            .useSharedService()
            .sendRequest(params, zappCommonCallback)
    }

}
