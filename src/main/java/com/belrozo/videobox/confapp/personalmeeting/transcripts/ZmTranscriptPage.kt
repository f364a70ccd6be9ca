/*
 * Declares the routed fragment for the transcripts page and hands its lifecycle to a
 * ZmTranscriptLogic created with the fragment itself. Each callback first runs the fragment's own
 * super method and then the matching logic method. The exception is onCreateView, whose view comes
 * entirely from the logic. The url that the logic loads is read from the fragment arguments under
 * rawUrl. A nested service registers a path interceptor so that the exported transcripts page
 * value is redirected to this fragment's route.
 */
package com.belrozo.videobox.confapp.personalmeeting.transcripts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import us.zoom.annotation.ZmRoute
import us.zoom.bridge.core.interfaces.PathReplaceInterceptor
import us.zoom.bridge.core.interfaces.service.PathReplaceInterceptorRegisterService
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StatusBarUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.module.api.navigation.ExportablePageEnum
import us.zoom.uicommon.fragment.ZMFragment
import us.zoom.uicommon.helper.ThemeHelper
import us.zoom.videomeetings.R

@ZmRoute(path = ROUTE_PATH, group = "f2f", name = "ZmTranscriptPage")
class ZmTranscriptPage : ZMFragment() {
    companion object {
        private const val TAG = "ZmTranscriptPage"
    }

    /**
     * Created when the fragment is constructed, before arguments are attached, so the logic reads
     * the url later through the url getter rather than receiving it here.
     */
    private val transcriptLogic = ZmTranscriptLogic(this)
    val url: String?
        get() {
            // Returns null when the fragment has no arguments or no rawUrl string, and the logic
            // then skips navigation.
            val arguments = arguments ?: return null
            return arguments.getString("rawUrl")
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        transcriptLogic.onCreate(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        transcriptLogic.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        LogHelper.e(TAG, "onCreateView")
        return transcriptLogic.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        transcriptLogic.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // The status bar is set to zm_white, with the light flag set only outside night mode and
        // the dark-theme result passed along separately. All values are computed first, but
        // nothing is applied when the fragment has no activity.
        val isLightStatusBar = !UiUtils.isNightModeActive()
        val colorRes = R.color.zm_white
        val isDarkTheme = ThemeHelper.isDarkTheme(getActivity())
        if (activity == null) return
        StatusBarUtils.setStatusBarColor(
         activity,
            isLightStatusBar,
            ContextCompat.getColor(activity, colorRes),
            isDarkTheme
        )
    }

    override fun onDestroyView() {
        LogHelper.e(TAG, "onDestroyView")
        // The fragment's view is torn down before the logic is told, keeping the super-first order
        // of the other callbacks.
        super.onDestroyView()
        transcriptLogic.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        transcriptLogic.onDestroy()
    }

    override fun onResume() {
        LogHelper.e(TAG, "onResume ")
        super.onResume()
        transcriptLogic.onResume()
    }

    override fun onPause() {
        LogHelper.e(TAG, "onPause ")
        super.onPause()
        transcriptLogic.onPause()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        LogHelper.e(TAG, "onHiddenChanged ")
        super.onHiddenChanged(hidden)
        transcriptLogic.onHiddenChanged(hidden)
    }

    @ZmRoute(path = ROUTE_EXPORT_PATH_REPLACEMENT)
    class ZMTranscriptPathReplaceService : PathReplaceInterceptorRegisterService {
        override fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: MutableMap<String, PathReplaceInterceptor>) {
            // replace ignores its input and always returns ROUTE_PATH. watch accepts only the
            // exact exported transcripts value, which is also the map key, so registering again
            // for that key overwrites the earlier interceptor.
            val transcriptsInterceptors = object : PathReplaceInterceptor() {
                override fun replace(path: String): String {
                    return ROUTE_PATH
                }

                override fun watch(path: String): Boolean {
                    return ExportablePageEnum.TRANSCRIPTS.getUiVal() == path
                }
            }
            pathReplaceInterceptorMap[ExportablePageEnum.TRANSCRIPTS.getUiVal()] = transcriptsInterceptors

        }
    }

}

/**
 * Routes of the transcripts fragment and of its path replace service, as used in the ZmRoute
 * annotations above.
 */
const val ROUTE_PATH = "/f2f/transcripts"
const val ROUTE_EXPORT_PATH_REPLACEMENT = "/f2f/transcriptsPathReplace"
