/*
 * Manages one small and one big floating web view, each wrapped in its own FloatWebViewAttacher,
 * and both backed by a single lazily created FloatWebViewSaver. initAtFirst sets up the saver once
 * and then shows the small view. The small view is added only while neither view is attached.
 * Adding the big view first detaches the small one. forceRelease detaches both views before
 * releasing the shared saver.
 */
package us.zoom.clinical.notes.floatwebview

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import us.zoom.clinical.notes.floatview.callback.FloatWebViewCallback
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.ZmBaseApplication
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R

/**
 * 原生悬浮Web模块的管理类
 */
@SuppressLint("StaticFieldLeak")
object FloatViewWebViewManger {

    private const val TAG = "FloatViewWebViewManger"

    /**
     * 全局的应用Context，每次都从Application获取
     */
    private val appContext: Context?
        get() = ZmBaseApplication.getAppContext()

    /**
     * 小view的Attacher
     */
    private var smallView: FloatWebViewAttacher? = null

    /**
     * 大webView的Attacher
     */
    private var bigView: FloatWebViewAttacher? = null

    /**
     * 懒加载的唯一Saver
     */
    private val saverLazy = lazy { FloatWebViewSaver(appContext!!) }

    /**
     * 悬浮视图的标签
     */
    private const val SMALL = "small"
    private const val BIG = "big"

    /**
     * 在有合适位置的Parent的时候，添加小的悬浮webView（两个都没添加的时候才新增）
     */
    fun addSmallToParent(parent:ViewGroup){
        // The appContext getter reads the Application each time, so this check guards the later
        // non-null assertions in this method.
        if (appContext == null){
            return
        }
        LogHelper.e(TAG,"tryAddSmallToParent")
        //都没添加的时候，才能添加
        if (neitherAdded()) {
            // Width is the display width minus both horizontal margins. For example, a 1080 px
            // display with 32 px start and end margins gives 1016 px.
            val params = FloatWebViewAttacher.Params(
                tag = SMALL,
                index = 0,
                width = (appContext!!.resources.getDimensionPixelSize(R.dimen.float_webview_margin_start) + appContext!!.resources.getDimensionPixelSize(
                    R.dimen.float_webview_margin_end
                )).let {
                    UiUtils.getDisplayWidth(
                        appContext!!
                    ) - it
                },
                height = appContext!!.resources.getDimensionPixelSize(R.dimen.float_webview_height)
            )
            // Each call creates a new attacher and overwrites the old reference. Every attacher
            // shares the same saver instance.
            smallView = FloatWebViewAttacher(
                params = params,
                viewSaver = saverLazy.value
            ).apply {
                tryAddSmallToParent(parent)
            }
        }
    }

    /**
     * 在有合适位置的Parent的时候，添加大悬浮Web视图（大视图已添加的时候就不新增了）
     */
    fun addBigToParent(parent:ViewGroup){
        LogHelper.e(TAG,"tryAddBigToParent")
        //大视图没添加的时候，才能添加
        if (bigView?.isWebViewAttached() != true) {
            //移除小视图
            removeSmallFromParent()
            // This check comes after the small view is removed, so the small view is detached even
            // when no context is available.
            if (appContext == null){
                return
            }
            val params = FloatWebViewAttacher.Params(
                tag = BIG,
                index = 0,
                width = ViewGroup.LayoutParams.MATCH_PARENT,
                height = appContext!!.resources.getDimensionPixelSize(R.dimen.float_webview_height)
            )
            bigView = FloatWebViewAttacher(
                params = params,
                viewSaver = saverLazy.value
            ).apply {
                tryAddSmallToParent(parent)
            }
        }
    }

    /**
     * 仅仅在第一次解析到拥有合适Parent的时候调用，Saver初始化过之后不再重复初始化
     */
    fun initAtFirst(parent:ViewGroup){
        // Reading saverLazy.value here creates the saver on first use. If appContext is null at
        // that moment, the non-null assertion throws.
        val r = saverLazy.value.isInitialized()
        LogHelper.e(TAG,"initAtFirst isInited=$r")
        if (!r){
            // The order is SDK setup, then the web view, then the minimized URL, and only then
            // attaching the small view. Once the saver reports it is initialized, later calls skip
            // all of these steps.
            saverLazy.value.initHybridSDK()
            // initUnifyWebView also marks the saver initialized.
            saverLazy.value.initUnifyWebView()
            saverLazy.value.loadMinimizedUrl()
            addSmallToParent(parent)
        }
    }

    /**
     * 拥有唯一的Saver
     */
    private val saver: FloatWebViewSaver
        get() = saverLazy.value

    /**
     * 设置FloatWebViewCallback
     */
    fun setCallEvent(event: FloatWebViewCallback?){
        LogHelper.e(TAG,"setCallEvent event=$event")
        // Like every access through saver, this forces the lazy creation when it has not happened
        // yet.
        this.saver.setCallback(event)
    }

    /**
     * 触发js
     */
    fun sendJs(js:String){
        LogHelper.e(TAG,"sendJs")
        this.saver.reallySendJs(js)
    }

    /**
     * 强制释放,所有View
     */
    fun forceRelease(){
        LogHelper.e(TAG,"forceRelease")
        // Views are detached before the saver is released. The attacher references themselves are
        // kept, so later checks depend on isWebViewAttached.
        this.removeSmallFromParent()
        this.removeBigFromParent()
        saver.release()
    }

    /**
     * 两个view都还没有attach到parent中
     */
    private fun neitherAdded():Boolean{
        val smallHaveAdded:Boolean? = smallView?.isWebViewAttached()
        val bigHaveAdded:Boolean? = bigView?.isWebViewAttached()
        LogHelper.e(TAG,"check smallHaveAdded=$smallHaveAdded bigHaveAdded=$bigHaveAdded")
        // A missing attacher yields null, and null != true, so it counts as not added.
        return smallHaveAdded != true && bigHaveAdded != true
    }

    /**
     * 尝试将大的悬浮webView从父容器中移除
     */
    fun removeBigFromParent(){
        LogHelper.e(TAG,"tryRemoveBigFromParent")
        // takeIf skips detaching when the attacher is missing or its view is not attached.
        bigView?.takeIf { it.isWebViewAttached() }?.tryRemoveWebViewFromParent()
    }

    /**
     * 尝试将小的悬浮webView从父容器中移除
     */
    fun removeSmallFromParent(){
        LogHelper.e(TAG,"tryRemoveSmallFromParent")
        smallView?.takeIf{
            it.isWebViewAttached()
        }?.tryRemoveWebViewFromParent()
    }

    /**
     * 尝试发送开始会议的js
     */
    fun sendStartMeetingJs(){
        LogHelper.e(TAG,"trySendStartMeetingJs")
        saver.trySendStartMeetingJs()
    }

}
