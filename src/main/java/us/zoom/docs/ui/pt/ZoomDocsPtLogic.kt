/*
 * Adapts the shared docs logic to the PT variant: a ZoomDocsPtMainTabUI means PT mode, and any
 * other UI means share mode. onCreate registers an AI config callback with the chat AI service, if
 * that service exists, and sets an init listener on the main-tab UI. onDestroy removes both and
 * also unregisters the AI UI context. When the init listener fires, it sends an AI-panel-opened
 * script through the shared view model, registers a docs AI context and refreshes AI+ data. A
 * config change only updates AI+ visibility on the main tab.
 */
package us.zoom.docs.ui.pt

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import com.belrozo.videobox.ServiceLocator
import us.zoom.aicplus.pt.mgr.AicPlusManager
import us.zoom.docs.ui.ZoomDocsUniteLogic
import us.zoom.docs.ui.ZoomDocsUniteUI
import us.zoom.docs.viewmodel.ZoomDocsPtViewModel
import us.zoom.module.api.bridge.aic.AicConfigCallback
import us.zoom.module.api.bridge.aic.AicUiContextAdapter
import us.zoom.module.api.bridge.aic.IChatAicService
import us.zoom.uicommon.activity.ZMActivity

class ZoomDocsPtLogic(fragment: Fragment, ui: ZoomDocsUniteUI) :
    ZoomDocsUniteLogic(fragment, ui) {

    companion object {
        private const val TAG = "ZoomDocsPtLogic"

        @JvmStatic
        fun isFromDocsLaunch(bundle: Bundle?): Boolean {
            // True only for a non-null bundle whose "from" int is 2; a missing key reads as 0 and
            // gives false.
            return bundle != null && bundle.getInt("from", 0) == 2
        }
    }

    val docsUi = ui

    /**
     * Kept in a field so the exact instance registered in onCreate can be unregistered in
     * onDestroy.
     */
    private val aicConfigCallback = AicConfigCallback {
        onAicConfigChanged()
    }

    /**
     * Only fires while onCreate's assignment is in place; onDestroy clears the listener.
     */
    private val initCallback = PtActionCallback {
        refreshUi()
    }

    fun onFragmentViewCreated(view: View, savedInstanceState: Bundle?) {
        // 获取当前fragment所在的ZMActivity，如果存在则禁用手势滑动关闭功能
        (mAttachedFragment.activity as? ZMActivity)?.let {
            it.disableFinishActivityByGesture(true)
            // Tied to viewLifecycleOwner, so back presses are swallowed only while the fragment's
            // view exists.
            it.onBackPressedDispatcher.addCallback(
                mAttachedFragment.viewLifecycleOwner,
                NoOpBackCallback(),
            )
        }
    }

    private fun onAicConfigChanged() {
        (mUi as? ZoomDocsPtMainTabUI)?.updateAicPlusVisibility()
    }

    private fun refreshUi() {
        // No script is run when the built response carries none.
        ZoomDocsPtViewModel.buildAiPanelOpenedResponse().script?.let {
            uniteViewModel.executeJavascript(it)
        }

        // 刷新 AI+ 数据
        registerAicContext()
    }

    /**
     * The service lookup may yield null, and then no context is registered, but AI+ data is still
     * refreshed.
     */
    private fun registerAicContext() {
        (ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?)
            ?.registerAicUIContext(DocsAicUiContext())

        AicPlusManager.getInstance().refreshAicPlusData(mAttachedFragment.activity)
    }

    /**
     * isShareMode and isPtMode are always opposites, and both depend only on the runtime type of
     * mUi.
     */
    override fun isShareMode(): Boolean {
        return mUi !is ZoomDocsPtMainTabUI
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?)
            ?.registerAicConfigCallback(aicConfigCallback)

        (mUi as? ZoomDocsPtMainTabUI)?.actionListener = initCallback
    }

    override fun onDestroy() {
        // super runs before the unregistration here, while in onCreate registration runs after
        // super.
        super.onDestroy()
        (ServiceLocator.getService(IChatAicService::class.java) as IChatAicService?)?.apply {
            unregisterAicUIContext()
            unregisterAicConfigCallback(aicConfigCallback)
        }

        (mUi as? ZoomDocsPtMainTabUI)?.actionListener = null
    }

    fun isPtMode(): Boolean {
        return mUi is ZoomDocsPtMainTabUI
    }

    /**
     * 纯占位 OnBackPressedCallback，拦截返回。
     */
    class NoOpBackCallback : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // 占位：屏蔽返回手势/键
        }
    }

    /**
     * The page id "docs" identifies this screen to the AI service when registerAicContext
     * registers it.
     */
    class DocsAicUiContext : AicUiContextAdapter() {
        override fun getPageId(): String {
            return "docs"
        }
    }
}
