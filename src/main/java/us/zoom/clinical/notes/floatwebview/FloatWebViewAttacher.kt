/*
 * Inserts one shared web view, owned by the saver, into a host parent and detaches it again. The
 * view's tag records which attacher's params currently hold it. tryAddSmallToParent needs the
 * saver's view to exist. It always rebinds the controller and tags the view, but adds it at the
 * params index and size only when the parent has no such child yet.
 */
package us.zoom.clinical.notes.floatwebview

import android.view.ViewGroup
import androidx.core.view.children
import us.zoom.core.helper.LogHelper
import us.zoom.unifywebview.UnifyWebView

class FloatWebViewAttacher(val params: Params, val viewSaver: FloatWebViewSaver ) {

    data class Params(
        val tag: String,
        val index: Int,
        val width: Int,
        val height: Int
    )

    companion object {
        private const val TAG = "FloatWebViewAttacher"
    }


    fun tryAddSmallToParent(parent: ViewGroup) {
        LogHelper.info(TAG, "tryAddSmallToParent tag=${params.tag}")
        if (!viewSaver.checkWebViewInitialized()) {
            return
        }
        // Only a child that has the stub id and is a UnifyWebView counts as present, so a repeat
        // call on the same parent does not add the view a second time.
        if ((parent.children.find {
                it.id == viewSaver.webViewStubId
            } as? UnifyWebView) == null) {
            viewSaver.setViewTag(params.tag)
            viewSaver.bindController()
            LogHelper.info(TAG, "tryAddWebViewToParent addView tag=${params.tag}")
            viewSaver.webView?.let {
                parent.addView(
                    it, params.index, ViewGroup.LayoutParams(
                        params.width,
                        params.height
                    )
                )
            }
        } else {
            //added
            viewSaver.setViewTag(params.tag)
            viewSaver.bindController()
        }
    }

    fun isWebViewAttached(): Boolean {
        // Compares the tag set by tryAddSmallToParent, so this returns false once another attacher
        // has set its own tag on the shared view.
        return viewSaver.getWebViewTag() == params.tag
    }


    fun tryRemoveWebViewFromParent() {
        LogHelper.info(TAG, "tryRemoveWebViewFromParent tag=${params.tag}")
        // Does nothing when the view is null; otherwise it detaches the view from whichever
        // ViewGroup holds it and resets the tag.
        viewSaver.webView?.let {
            (it.parent as? ViewGroup)?.removeView(
                it
            )
            LogHelper.info(TAG, "tryRemoveWebViewFromParent removeView")
            viewSaver.setViewTag("")
        }
    }


}
