/*
 * Hosts a FrontLineLogic made by the subclass and forwards fragment lifecycle calls to it. The
 * logic is created in onAttach, and onCreate and onCreateView create it again only if it is still
 * null, so it exists before they use it. JSON parameters from tab actions or the flwJsonParam
 * argument reach the page through triggerJsEvent. A tab action arriving while the fragment is not
 * resumed only stores its parameter.
 */
package us.zoom.frontline.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kotlin.jvm.JvmField

import us.zoom.business.tab.BusinessTabPage
import us.zoom.business.tab.JsonParamTabActionData
import us.zoom.business.tab.TabActionData
import us.zoom.business.tab.ZMTabAction
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.StringUtils
import us.zoom.uicommon.fragment.ZMILazyLoadFragment

/**
 * defines a frontline base fragment.
 */
abstract class ZmFrontLineBaseFragment : ZMILazyLoadFragment(), BusinessTabPage {

    companion object {
        private const val TAG = "ZmFrontLineBaseFragment"
    }

    /**
     * JvmField exposes this as a plain protected field, so subclasses read and assign it directly.
     */
    @JvmField
    protected var uniteLogic: FrontLineLogic? = null

    abstract fun initUniteLogic(): FrontLineLogic

    /**
     * Lazy loading repeats the logic's navigate step, sending the open request again.
     */
    override fun lazyLoadData() {
        uniteLogic?.executeBusinessForNavigate()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        uniteLogic = initUniteLogic()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (uniteLogic == null) {
            uniteLogic = initUniteLogic()
        }
        with(uniteLogic!!) {
            onCreate(savedInstanceState)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (uniteLogic == null) {
            uniteLogic = initUniteLogic()
        }
        return uniteLogic!!.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * The logic is torn down before the fragment's own teardown.
     */
    override fun onDestroy() {
        uniteLogic?.run {
            onDestroy()
        }
        super.onDestroy()
    }

    /**
     * The logic clears its insets listener before the fragment view is destroyed.
     */
    override fun onDestroyView() {
        uniteLogic?.run {
            onDestroyView()
        }
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        uniteLogic?.onPause()
    }

    override fun onResume() {
        super.onResume()
        uniteLogic?.run {
            onResume()
        }
        // The argument is read on every resume, so a non-empty flwJsonParam is sent to the page
        // again each time the fragment resumes.
        val args = arguments
        args?.getString("flwJsonParam")?.let {
            if (!StringUtils.isEmptyOrNull(it)) {
                uniteLogic?.triggerJsEvent(it)
            }
        }
    }

    /**
     * Attaches the insets listener first. Returns true only when a non-empty JSON parameter is
     * sent immediately. When the fragment is not resumed, the parameter is stored on the logic and
     * false is returned.
     */
    override fun onZMTabHandleTabAction(action: ZMTabAction?, actionData: TabActionData?): Boolean {
        onActivated()
        if (actionData is JsonParamTabActionData) {
            val jsonParam = actionData.jsonParam
            if (StringUtils.isEmptyOrNull(jsonParam)) {
                return false
            }
            if (!this.isResumed) {
                uniteLogic?.setJsonParam(jsonParam)
                LogHelper.debug(
                    TAG,
                    "onZMTabHandleTabAction() fragment detached, action = [$action], actionData = [$actionData]"
                )
                return false
            }
            uniteLogic?.triggerJsEvent(jsonParam)
            return true
        } else {
            return false
        }
    }

    private fun onActivated() {
        uniteLogic?.attachWindowListener()
    }
}
