/*
 * Shows three status labels over shared content: a waiting message, a paused message and the
 * sharer's title. It takes their text from a proxy that pushes changes through listener callbacks.
 * On attach the view registers with the proxy and replays its cached text. On detach it
 * unregisters and drops the proxy and all view references, so a re-attached instance shows
 * nothing. Null text hides a label; non-null text shows it and copies the text into its content
 * description.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.InfoContentListener
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.proxy.ShareInfoLabelProxy
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.intent.ShareInfoControlIntent
import com.belrozo.videobox.conference.viewmodel.ConfViewModelProvider
import com.belrozo.videobox.conference.viewmodel.model.ConfViewModel
import us.zoom.core.helper.LogHelper
import us.zoom.libtools.utils.AccessibilityUtils
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R

/**
 * Every generated constructor takes the proxy first, so there is no (Context, AttributeSet)
 * constructor and the panel must be built in code.
 */
@StabilityInferred(parameters = 0)
class ShareInfoLabelPanelView @JvmOverloads constructor(
    shareInfoLabelProxy: ShareInfoLabelProxy?,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), InfoContentListener {

    /**
     * Set to null on detach, so a later attach neither registers nor replays content.
     */
    private var proxy: ShareInfoLabelProxy? = shareInfoLabelProxy
    private var waitingGroup: Group? = null
    private var waitingTextView: TextView? = null
    private var pausedTextView: TextView? = null
    private var shareTitleView: TextView? = null
    /**
     * Last title text, kept so a toolbar visibility change can show the title again with a fresh
     * bottom margin.
     */
    private var shareUserInfo: String? = null

    init {
        // 使用 inflate 方法加载布局文件
        val inflater = LayoutInflater.from(context)
        // With attachToRoot true the result is this view, so the lookups below search this panel's
        // children.
        val inflatedView = inflater.inflate(R.layout.share_info_label_panel_view_layout, this, true)

        // 初始化视图
        waitingGroup = inflatedView.findViewById(R.id.panelWaitingShare)
        waitingTextView = inflatedView.findViewById(R.id.txtMsgWaitingShare)
        pausedTextView = inflatedView.findViewById(R.id.txtMsgPauseShare)
        shareTitleView = inflatedView.findViewById(R.id.txtSharingTitle)
    }

    /**
     * 仅在 attached 到 window 状态时，执行的逻辑
     */
    private fun runWhenAttached(attached: () -> Unit) {
        // Callbacks run only while attached, because detaching nulls the views and the proxy.
        if (isAttachedToWindow) {
            attached.invoke()
        }
    }

    private fun updatePausedText(isPaused: Boolean) {
        // Nothing is announced unless an accessibility service is on and the proxy's content
        // provider exists and returns a non-null name.
        if (AccessibilityUtils.isAccessibilityServiceEnabled(context)) {
            val userNameProvider = proxy?.contentProvider?.invoke() ?: return

            // The name is formatted into the chosen message: the pause text when isPaused is true,
            // otherwise the started text.
            val sayClip = if (isPaused) {
                R.string.zm_msg_pause_share_866192
            } else {
                R.string.zm_msg_started_share_866192
            }

            AccessibilityUtils.announceTextWithMode(
                pausedTextView,
                context.getString(sayClip, userNameProvider),
                true
            )
        }
    }

    fun updateShareTitleMargin() {
        val confViewModel =
            ConfViewModelProvider.getInstance().getViewModel(UiUtils.getFragmentActivity(this@ShareInfoLabelPanelView), ConfViewModel::class.java.name) as ConfViewModel?

        val marginBottom = confViewModel?.layoutInfo?.getBottomMargin() ?: 0

        // The margin comes from the conference view model's layout info, or 0 when the view model
        // or layout info is missing.
        val layoutParams = shareTitleView?.layoutParams as ConstraintLayout.LayoutParams

        layoutParams.bottomMargin = marginBottom
        // Setting the params again makes the new margin take effect.
        shareTitleView!!.layoutParams = layoutParams
    }

    private fun updatePausedInfoView(content: String?) {
        LogHelper.e(TAG, "[updatePausedInfoView] content:${content}")
        if (content == null) {
            pausedTextView?.apply {
                text = ""
                contentDescription = ""
                visibility = View.GONE
            }
            // Clearing the paused label announces the started message, so a resume is spoken too.
            updatePausedText(false)
        } else {
            pausedTextView?.apply {
                text = content
                contentDescription = content
                visibility = View.VISIBLE
            }
            updatePausedText(true)
        }
    }

    private fun updateShareUserInfoView(content: String?) {
        LogHelper.e(TAG, "[updateShareUserInfoView] content:${content}")
        // Cached before branching, so a null also clears what the toolbar callback re-applies.
        shareUserInfo = content
        if (content == null) {
            shareTitleView?.apply {
                text = ""
                contentDescription = ""
                visibility = View.GONE
            }
        } else {
            // The margin is recomputed each time the title is shown, because the layout info can
            // change between calls.
            updateShareTitleMargin()
            shareTitleView?.apply {
                text = content
                contentDescription = content
                visibility = View.VISIBLE
            }
        }
    }

    private fun updateWaitingInfoView(content: String?) {
        LogHelper.e(TAG, "[updateWaitingInfoView] content:${content}")
        if (content == null) {
            waitingTextView?.apply {
                text = ""
                contentDescription = ""
            }
            // The group's visibility applies to all its member views, not only the text view.
            waitingGroup?.apply {
                visibility = View.GONE
            }
        } else {
            waitingTextView?.apply {
                text = content
                contentDescription = content
            }
            waitingGroup?.apply {
                visibility = View.VISIBLE
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        proxy?.apply {
            // Only non-null cached values are replayed; a null leaves that label as the layout
            // first set it.
            addListener(this@ShareInfoLabelPanelView)
            // 更新 UI
            waitingInfoContent?.let { updateWaitingInfoView(it) }
            pausedInfoContent?.let { updatePausedInfoView(it) }
            shareUserInfoContent?.let { updateShareUserInfoView(it) }
        }
    }

    override fun onDetachedFromWindow() {
        proxy?.apply {
            removeListener(this@ShareInfoLabelPanelView)
        }
        // Dropping the proxy means this instance stays unregistered if it is attached again.
        proxy = null

        // release UI
        waitingGroup = null
        waitingTextView = null
        pausedTextView = null
        shareTitleView = null
        // super runs after the cleanup.
        super.onDetachedFromWindow()
    }

    override fun onToolbarVisibilityChanged(isVisible: Boolean) {
        runWhenAttached {
            LogHelper.e(TAG, "[onToolbarVisibilityChanged] content:$isVisible")
            // The visibility change goes to the view model of the fragment tagged
            // "user_share_fragment" when that fragment exists. The title is then redrawn from the
            // cached text so its margin follows the new layout.
            val fragment = UiUtils.getFragmentActivity(this@ShareInfoLabelPanelView)
                ?.supportFragmentManager?.findFragmentByTag("user_share_fragment")
            fragment?.let {
                with(ShareInfoLabelViewModel) { it.getForFragment() }
                    ?.handleIntent(ShareInfoControlIntent.VisibilityChanged(isVisible))
            }
            updateShareUserInfoView(shareUserInfo)
        }
    }

    override fun onWaitingInfoContentChanged(content: String?) {
        runWhenAttached {
            // Null hides the whole waiting group.
            updateWaitingInfoView(content)
        }
    }

    override fun onShareUserInfoContentChanged(content: String?) {
        runWhenAttached {
            // Also updates the cached title used by onToolbarVisibilityChanged.
            updateShareUserInfoView(content)
        }
    }

    override fun onPausedInfoContentChanged(content: String?) {
        runWhenAttached {
            // Null hides the paused label and announces the started message.
            updatePausedInfoView(content)
        }
    }

    companion object {
        private const val TAG = "ShareInfoLabelPanelView"
    }
}
