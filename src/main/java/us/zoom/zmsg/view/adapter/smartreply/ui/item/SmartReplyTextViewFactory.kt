/*
 * Builds the TextViews for reply rows. The styled view has 14sp centered blue text, padding and
 * the default rounded background. The plain view keeps the same color and centering, but uses 13sp
 * and has no padding or background. Both wrap their width to the text and fill the parent's
 * height.
 */
package us.zoom.zmsg.view.adapter.smartreply.ui.item

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import us.zoom.libtools.utils.UiUtils
import us.zoom.videomeetings.R
import us.zoom.zmsg.view.adapter.smartreply.ui.factory.DefaultSmartReplyViewFactory
import us.zoom.zmsg.view.adapter.smartreply.ui.factory.TextViewFactory

object SmartReplyTextViewFactory: TextViewFactory {

    override fun createTextView(context: Context): TextView =
        TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            // 16dp horizontal and 6dp vertical padding keep the text clear of the rounded border.
            setPadding(UiUtils.dpToPx(context, 16f), UiUtils.dpToPx(context, 6f), UiUtils.dpToPx(context, 16f), UiUtils.dpToPx(context, 6f))
            setTextColor(context.getColor(R.color.zm_v2_btn_txt_blue_normal))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            gravity = Gravity.CENTER
            // The background comes from the default factory, so each view gets its own drawable.
            background = DefaultSmartReplyViewFactory.backgroundFactory.getBackground(context)
        }

    /**
     * Used for reply-message rows, which show plain text.
     */
    override fun createPlainTextView(context: Context): TextView =
        TextView(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
                )
            setTextColor(context.getColor(R.color.zm_v2_btn_txt_blue_normal))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            gravity = Gravity.CENTER
        }
}
