/*
 * Defines the two states a center title bar unit can show, each picking a light or dark layout and
 * a fixed action list. The icon-and-text state sends clicks on its icon and its text to the help
 * action. The text-only state has no actions and shows either a string resource or a literal
 * string. Each state fills the inflated views through its own bindView. Each also overrides
 * isSameState, so the view is rendered again only when the concrete type, the content, the layout
 * and the actions all differ in some way from the current state.
 */
package us.zoom.zapp.customview.titlebar.components.centerunit

import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import us.zoom.uicommon.widget.view.ZMSquareImageView
import us.zoom.uicommon.widget.view.ZMTextView
import us.zoom.videomeetings.R
import us.zoom.zapp.customview.titlebar.action.TitleBarAction
import us.zoom.zapp.customview.titlebar.action.ViewAction
import us.zoom.zapp.customview.titlebar.components.base.ComponentState
import us.zoom.zapp.customview.titlebar.components.base.LayoutComponentState
import us.zoom.zapp.helper.IconLoader

/**
 * This class is the state (how to bind data with component views) of [ZappCenterInfoComponent].
 */
internal sealed class CenterInfoState(
    @LayoutRes private val layoutRes: Int,
    private val actionList: List<ViewAction>
) : LayoutComponentState(layoutRes, actionList) {
    /**
     * Rejects states of other types even when they share a layout id and actions.
     */
    override fun isSameState(anotherState: ComponentState?): Boolean {
        return anotherState != null && anotherState is CenterInfoState && super.isSameState(anotherState)
    }

    /**
     * State which shows an icon and a certain text
     */
    internal class IconTextState(
        val text: String,
        val iconPath: String,
        isDark: Boolean = false
    ) : CenterInfoState(
        layoutRes = if (isDark) R.layout.zm_zapp_openning_app_center_info_dark_view
        else R.layout.zm_zapp_openning_app_center_info_view,
        actionList = arrayListOf(
            ViewAction(R.id.zm_zapp_openning_app_icon, TitleBarAction.HelpAction),
            ViewAction(R.id.zm_zapp_openning_app_text, TitleBarAction.HelpAction)
        )
    ) {
        fun bindView(parent: View) {
            parent.context?.let { context ->
                parent.findViewById<ZMTextView>(R.id.zm_zapp_openning_app_text)?.text = text
                // Adds a localized suffix to the spoken description, so screen readers hear the
                // text followed by that suffix.
                parent.findViewById<ZMTextView>(R.id.zm_zapp_openning_app_text)
                    ?.contentDescription =
                    "$text,${context.getString(R.string.zm_zapp_switch_button_content_description_suffix)}"
                parent.findViewById<ZMSquareImageView>(R.id.zm_zapp_openning_app_icon)?.let {
                    // A blank path, including one made only of spaces, hides the icon instead of
                    // loading it.
                    if (iconPath.isBlank()) {
                        it.visibility = View.GONE
                    } else {
                        IconLoader.loadIcon(it, iconPath)
                        it.visibility = View.VISIBLE
                    }
                }
            }

        }

        /**
         * Compares the text and icon path as well as the parent's checks; isDark is not stored,
         * but it changes the layout id, which the parent compares.
         */
        override fun isSameState(anotherState: ComponentState?): Boolean {
            return anotherState != null && anotherState is IconTextState &&
                    text == anotherState.text &&
                    iconPath == anotherState.iconPath &&
                    super.isSameState(anotherState)
        }

    }

    /**
     * State which only shows a style-text with a text-view.
     * This state supports to find text by resid or the actual string value of a certain text.
     */
    internal class TextResState private constructor(isDark: Boolean) : CenterInfoState(
        layoutRes = if (isDark) R.layout.zm_zapp_text_style_center_info_dark_view
        else R.layout.zm_zapp_text_style_center_info_view,
        actionList = emptyList()
    ) {
        /**
         * Each secondary constructor sets exactly one of textResId and text and leaves the other
         * null.
         */
        @StringRes
        private var textResId: Int? = null
        private var text: String? = null

        fun bindView(parent: View) {
            parent.findViewById<ZMTextView>(R.id.zm_zapp_single_text)?.let {
                val resId = textResId
                // The resource id wins when it is set; if neither is set, the view keeps the text
                // it was inflated with.
                if (resId != null) {
                    it.setText(resId)
                } else {
                    val tmpText = text
                    if (tmpText != null) {
                        it.text = tmpText
                    }
                }
            }
        }

        /**
         * The primary constructor is private, so every state is built through one of these two and
         * holds either a resource id or a string.
         */
        constructor(@StringRes textResId: Int, isDark: Boolean = false) : this(isDark) {
            this.textResId = textResId
            this.text = null
        }

        constructor(text: String, isDark: Boolean = false) : this(isDark) {
            this.text = text
            this.textResId = null
        }

        /**
         * A resource state and a string state never match, even if they would show the same text.
         */
        override fun isSameState(anotherState: ComponentState?): Boolean {
            return anotherState != null && anotherState is TextResState &&
                    this.textResId == anotherState.textResId &&
                    this.text == anotherState.text &&
                    super.isSameState(anotherState)
        }
    }
}
